/*
 * A modal dialog that asks for a line of text and keeps the answer until the caller reads it.
 * Valider stores the field's content and Annuler stores null, and both close the dialog. Because
 * the dialog is modal, a caller's setVisible(true) returns only then, after which getTextSaisi
 * gives the result.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class JFrameDemandeTexte extends JDialog
{
  private JPanel jPanel1 = new JPanel();
  private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
  private JLabel jLabel11 = new JLabel();
  private JButton jButton1 = new JButton();
  private JButton jButton2 = new JButton();
	/**
	 * Holds the entered text; it stays null if the dialog was cancelled or closed without using a
	 * button.
	 */
	private String stringTextSaisi = null;
  public JFrameDemandeTexte()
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
  private void jbInit() throws Exception
  {
    this.setTitle("Ajout De Texte Sur Un Dessin");
    // With a null layout, every component is positioned with setBounds.
    getContentPane().setLayout(null);
    this.setSize(new Dimension(400, 148));
    jPanel1.setBounds(new Rectangle(25, 20, 345, 55));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel1.setLayout(null);
    jPanel1.setRequestFocusEnabled(false);
    jTextFieldPepite1.setBounds(new Rectangle(10, 15, 325, 25));
    jLabel11.setText("Texte :");
    jLabel11.setBounds(new Rectangle(40, 10, 55, 20));
    jLabel11.setForeground(new Color(0, 0, 132));
    jLabel11.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 13));
    jLabel11.setOpaque(true);
    jLabel11.setRequestFocusEnabled(false);
    jButton1.setText("Valider");
    jButton1.setBounds(new Rectangle(55, 85, 90, 25));
    jButton1.setRequestFocusEnabled(false);
    jButton1.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        jButton1_mouseReleased(e);
      }
    });
    jButton2.setText("Annuler");
    jButton2.setBounds(new Rectangle(215, 85, 90, 25));
    jButton2.setRequestFocusEnabled(false);
    jButton2.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        jButton2_mouseReleased(e);
      }
    });
    jPanel1.add(jTextFieldPepite1, null);
    getContentPane().add(jButton2, null);
    getContentPane().add(jButton1, null);
    getContentPane().add(jLabel11, null);
    getContentPane().add(jPanel1, null);
    jPanel1.add(jTextFieldPepite1, null);
    requestFocus();
    // Modality must be set before the dialog is shown, so that setVisible blocks the caller.
    this.setModal(true);
  }

  private void jButton1_mouseReleased(MouseEvent e)
  {
    // The text is stored before dispose, so it is ready once setVisible returns in the caller.
    stringTextSaisi = jTextFieldPepite1.getText();
    this.dispose();
  }

  private void jButton2_mouseReleased(MouseEvent e)
  {
  	stringTextSaisi = null;
    this.dispose();
  }
  
  /**
   * Read this after the dialog closes; it returns null unless Valider was used.
   */
  public String getTextSaisi()
  {
    return(stringTextSaisi);
  }
}
