/*
 * Shows a fixed figure: the label's background icon, sized 295x103 and centered horizontally, with
 * a second image drawn over it on every paint. The overlay is not stored as state, so each repaint
 * draws it again.
 */
package Application;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class JLabelFigureAMB extends JLabel
{
  private ImageIcon imageIconFond = new ImageIcon("Images//fig2.gif");
  private Image imagePointM = Toolkit.getDefaultToolkit().getImage
 		("Images//fig2p.gif");
  private Cursor cursorSave = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

  public JLabelFigureAMB()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    // The overlay is drawn at (0, 10) from the label's origin, whatever the icon's horizontal
    // alignment.
    g.drawImage(imagePointM, 0, 10, this);
  }

  private void jbInit() throws Exception
  {
    this.setIcon(imageIconFond);
    this.setSize(new Dimension(295, 103));
    this.setHorizontalAlignment(SwingConstants.CENTER);
    this.setHorizontalTextPosition(SwingConstants.CENTER);
  }
}
