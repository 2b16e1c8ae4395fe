/*
 * Builds a borderless window of 430 by 252 pixels whose whole content is one label showing an
 * image read from the Images directory relative to the working directory.
 */
package Application;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class JWindowAcceuil extends JWindow
{
    /**
     * The icon is loaded when the instance is created, before jbInit places it on the label.
     */
    private ImageIcon imageIconFond=new ImageIcon("Images//acceuil.gif");
    private JLabel jLabel1 = new JLabel();

    public JWindowAcceuil()
        {
            try
            {
                jbInit();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    private void jbInit() throws Exception
        {
            // With a null layout the label's bounds are absolute, so they must match the window
            // size set next for the image to fill the window.
            this.getContentPane().setLayout(null);
            this.setSize(new Dimension(430, 252));
            jLabel1.setIcon(imageIconFond);
            jLabel1.setBounds(new Rectangle(0, 0, 430, 252));
            jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
            this.getContentPane().add(jLabel1, null);
        }
}
