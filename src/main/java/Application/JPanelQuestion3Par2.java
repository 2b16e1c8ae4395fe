/*
 * A Swing quiz panel showing ten checkboxes, each beside an image label, split into two bordered
 * columns of five. The ticks become a ten-character 0/1 string with getResult. loadTest sets them
 * from the line after a "[E03]" marker in a text file. Both methods map character i to checkbox
 * i+1. The constructor builds the layout through jbInit, which ends by calling setLanguage.
 * setLanguage sets the instruction text either to built-in French or to a line read after
 * "[E03P2]" in a language file.
 */
package Application;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class JPanelQuestion3Par2 extends JPanel {


  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private JCheckBox jCheckBox1 = new JCheckBox();
  private JCheckBox jCheckBox2 = new JCheckBox();
  private JCheckBox jCheckBox3 = new JCheckBox();
  private JCheckBox jCheckBox4 = new JCheckBox();
  private JCheckBox jCheckBox5 = new JCheckBox();
  private JCheckBox jCheckBox6 = new JCheckBox();
  private JCheckBox jCheckBox7 = new JCheckBox();
  private JCheckBox jCheckBox8 = new JCheckBox();
  private JCheckBox jCheckBox9 = new JCheckBox();
  private JCheckBox jCheckBox10 = new JCheckBox();
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();
  private JLabel jLabel4 = new JLabel();
  private JLabel jLabel5 = new JLabel();
  private JLabel jLabel6 = new JLabel();
  private JLabel jLabel7 = new JLabel();
  private JLabel jLabel8 = new JLabel();
  private JLabel jLabel9 = new JLabel();
  private JLabel jLabel10 = new JLabel();
  private JLabel jLabel11 = new JLabel();
  private JTextArea jTextArea1 = new JTextArea();


  /**
   * The image paths are relative, so they resolve against the process working directory and not
   * the classpath.
   */
  ImageIcon imageIconExp1    = new ImageIcon("Images//q3exp1.gif");
  ImageIcon imageIconExp2    = new ImageIcon("Images//q3exp2.gif");
  ImageIcon imageIconExp3    = new ImageIcon("Images//q3exp3.gif");
  ImageIcon imageIconExp4    = new ImageIcon("Images//q3exp4.gif");
  ImageIcon imageIconExp5    = new ImageIcon("Images//q3exp5.gif");
  ImageIcon imageIconExp6    = new ImageIcon("Images//q3exp6.gif");
  ImageIcon imageIconExp7    = new ImageIcon("Images//q3exp7.gif");
  ImageIcon imageIconExp8    = new ImageIcon("Images//q3exp8.gif");
  ImageIcon imageIconExp9    = new ImageIcon("Images//q3exp9.gif");
  ImageIcon imageIconExp10   = new ImageIcon("Images//q3exp10.gif");

  /**
   * Any exception from jbInit is only printed, so the constructor still returns a panel, possibly
   * only partly built.
   */
  public JPanelQuestion3Par2() {

    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // With a null layout every child needs explicit bounds. Rows sit 30 pixels apart, with
    // checkboxes at y 20, 50, 80, 110 and 140. Each 25-pixel-high label starts 5 pixels higher, at
    // y 15 to 135, so it lines up with its checkbox.
    this.setLayout(null);
    this.setSize(new Dimension(690, 451));
    jPanel1.setBounds(new Rectangle(120, 55, 225, 170));
    jPanel1.setLayout(null);
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.
        RAISED));
    jPanel2.setBounds(new Rectangle(340, 55, 225, 170));
    jPanel2.setLayout(null);
    jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.
        RAISED));
    jCheckBox1.setBounds(new Rectangle(15, 20, 15, 15));
    jCheckBox2.setBounds(new Rectangle(15, 50, 15, 15));
    jCheckBox3.setBounds(new Rectangle(15, 80, 15, 15));
    jCheckBox4.setBounds(new Rectangle(15, 110, 15, 15));
    jCheckBox5.setBounds(new Rectangle(15, 140, 15, 15));
    // Checkboxes 6 to 10 reuse the coordinates of 1 to 5 because they are placed inside jPanel2,
    // whose own offset moves them into the right column.
    jCheckBox6.setBounds(new Rectangle(15, 20, 15, 15));
    jCheckBox7.setBounds(new Rectangle(15, 50, 15, 15));
    jCheckBox8.setBounds(new Rectangle(15, 80, 15, 15));
    jCheckBox9.setBounds(new Rectangle(15, 110, 15, 15));
    jCheckBox10.setBounds(new Rectangle(15, 140, 15, 15));
    jLabel1.setBounds(new Rectangle(50, 15, 155, 25));
    jLabel1.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel1.setIcon(imageIconExp1);
    jLabel2.setBounds(new Rectangle(50, 45, 155, 25));
    jLabel2.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel2.setIcon(imageIconExp2);
    jLabel3.setBounds(new Rectangle(50, 75, 155, 25));
    jLabel3.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel3.setIcon(imageIconExp3);
    jLabel4.setBounds(new Rectangle(50, 105, 155, 25));
    jLabel4.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel4.setIcon(imageIconExp4);
    jLabel5.setBounds(new Rectangle(50, 135, 155, 25));
    jLabel5.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel5.setIcon(imageIconExp5);
    // Labels 6 to 10 are filled in reverse. jLabel6 sits at the bottom, y 135, with image 10, and
    // jLabel10 at the top, y 15, with image 6. As a result, row k of jPanel2 (k from 0 to 4) shows
    // image 6+k beside checkbox 6+k. For example, the top row pairs checkbox 6 at y 20 with image
    // 6.
    jLabel6.setBounds(new Rectangle(50, 135, 155, 25));
    jLabel6.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel6.setIcon(imageIconExp10);
    jLabel7.setBounds(new Rectangle(50, 105, 155, 25));
    jLabel7.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel7.setIcon(imageIconExp9);
    jLabel8.setBounds(new Rectangle(50, 75, 155, 25));
    jLabel8.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel8.setIcon(imageIconExp8);
    jLabel9.setBounds(new Rectangle(50, 45, 155, 25));
    jLabel9.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel9.setIcon(imageIconExp7);
    jLabel10.setBounds(new Rectangle(50, 15, 155, 25));
    jLabel10.setFont(new Font("Times New Roman", Font.ITALIC, 14));
    jLabel10.setIcon(imageIconExp6);
    // This wide label carries the shared background image from JFrameTest and spans the strip
    // behind the instruction text area.
    jLabel11.setBounds(new Rectangle(45, 15, 595, 25));
    jLabel11.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel11.setVerticalAlignment(SwingConstants.TOP);
    jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
    // The text area is read-only and transparent so the background label shows through behind the
    // instruction.
    jTextArea1.setBounds(new Rectangle(105, 20, 535, 20));
    jTextArea1.setFont(new Font("Arial", Font.PLAIN, 12));
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
    jPanel1.add(jLabel5, null);
    jPanel1.add(jLabel4, null);
    jPanel1.add(jLabel3, null);
    jPanel1.add(jLabel2, null);
    jPanel1.add(jLabel1, null);
    jPanel1.add(jCheckBox5, null);
    jPanel1.add(jCheckBox4, null);
    jPanel1.add(jCheckBox3, null);
    jPanel1.add(jCheckBox2, null);
    jPanel1.add(jCheckBox1, null);
    jPanel2.add(jLabel10, null);
    jPanel2.add(jLabel9, null);
    jPanel2.add(jLabel8, null);
    jPanel2.add(jLabel7, null);
    jPanel2.add(jLabel6, null);
    jPanel2.add(jCheckBox10, null);
    jPanel2.add(jCheckBox9, null);
    jPanel2.add(jCheckBox8, null);
    jPanel2.add(jCheckBox7, null);
    jPanel2.add(jCheckBox6, null);
    // Swing paints components added earlier on top of later ones. Adding the text area before
    // jLabel11 keeps the instruction text above the background image.
    this.add(jTextArea1, null);
    this.add(jLabel11, null);
    this.add(jPanel2, null);
    this.add(jPanel1, null);
    // This French default is replaced at once by setLanguage when the configured language differs.
    jTextArea1.setText("Cochez la ou toutes les expressions qui donne(nt) l'aire du rectangle bleu");
    // setLanguage must run after jTextArea1 is set up, since it overwrites that text.
    setLanguage(PepiteConfig.getLangue());

  }

  /**
   * Clears all ten boxes so the panel can be reused for a fresh attempt.
   */
  public  void reset()
  {
  jCheckBox1.setSelected(false);
  jCheckBox2.setSelected(false);
  jCheckBox3.setSelected(false);
  jCheckBox4.setSelected(false);
  jCheckBox5.setSelected(false);
  jCheckBox6.setSelected(false);
  jCheckBox7.setSelected(false);
  jCheckBox8.setSelected(false);
  jCheckBox9.setSelected(false);
  jCheckBox10.setSelected(false);

  }

  //return a string containing the answers for this question
  public String getResult()
  {
    // One character is appended per checkbox in order 1 to 10, then a newline. For example,
    // ticking boxes 1, 3 and 10 gives "1010000001\n", eleven characters long.
    String result = new String();

    if(jCheckBox1.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox2.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox3.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox4.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox5.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox6.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox7.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox8.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox9.isSelected())
      result += "1";
    else
      result += "0";

    if(jCheckBox10.isSelected())
      result += "1";
    else
      result += "0";

    result += "\n";
    return result;
  }

  /**
   * Returns false when the file cannot be opened, when "[E03]" is never reached, or when a state
   * character is not '0' or '1'. In the last case the boxes before the bad character have already
   * been changed, so a failed load can leave the panel partly updated.
   */
  public boolean loadTest(String filePath)
  {
  String questionToLoad = new String();
  String temp = new String();

  try {
       File fichier = new File( filePath);
       FileInputStream fileInputStream = new FileInputStream(fichier);
       BufferedReader testToLoad = new BufferedReader( new InputStreamReader(fileInputStream));

       // questionToLoad starts empty, so at least one line is read. The match is exact, so
       // surrounding spaces or other text on the marker line prevent a match. Running out of lines
       // raises EOFException, an IOException, which the catch turns into false.
       while(!questionToLoad.equals("[E03]"))
         if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();

       // Only the first ten characters of the line after the marker are examined, and anything
       // after them is ignored.
       temp = testToLoad.readLine();

       // Character 0 drives checkbox 1, character 9 drives checkbox 10, matching the order
       // getResult writes.
       if(temp.charAt(0) == '1')
         jCheckBox1.setSelected(true);
       else if(temp.charAt(0) == '0')
         jCheckBox1.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(1) == '1')
         jCheckBox2.setSelected(true);
       else if(temp.charAt(1) == '0')
         jCheckBox2.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(2) == '1')
         jCheckBox3.setSelected(true);
       else if(temp.charAt(2) == '0')
         jCheckBox3.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(3) == '1')
         jCheckBox4.setSelected(true);
       else if(temp.charAt(3) == '0')
         jCheckBox4.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(4) == '1')
         jCheckBox5.setSelected(true);
       else if(temp.charAt(4) == '0')
         jCheckBox5.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(5) == '1')
         jCheckBox6.setSelected(true);
       else if(temp.charAt(5) == '0')
         jCheckBox6.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(6) == '1')
         jCheckBox7.setSelected(true);
       else if(temp.charAt(6) == '0')
         jCheckBox7.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(7) == '1')
         jCheckBox8.setSelected(true);
       else if(temp.charAt(7) == '0')
         jCheckBox8.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(8) == '1')
         jCheckBox9.setSelected(true);
       else if(temp.charAt(8) == '0')
         jCheckBox9.setSelected(false);
       else //there's a problem with the file
         return(false);

       if(temp.charAt(9) == '1')
         jCheckBox10.setSelected(true);
       else if(temp.charAt(9) == '0')
         jCheckBox10.setSelected(false);
       else //there's a problem with the file
         return(false);
   }
  catch(IOException e){return(false);};

   // Reached only when all ten characters were valid.
   return(true);
  }

  /**
   * Returns true when text was applied, either the built-in French or a line from the language
   * file. Returns false after falling back to French because of an I/O failure.
   */
  public boolean setLanguage(String language)
  {
  String stemp;

  // "Francais" is handled in code, so no language file is needed for it.
  if(language.equals("Francais"))
  {
    jTextArea1.setText("Cochez la ou toutes les expressions qui donne(nt) l'aire du rectangle bleu");
    return true;
  }

  try {
       // The file name is built from the language name under a relative Languages folder, for
       // example "Languages//English.lg" for "English".
       FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
       BufferedReader languageToLoad = new BufferedReader( new InputStreamReader(fileInputStream));
       // The do-while reads before comparing, so the marker is found even on the first line.
       // Reaching end of file without it throws EOFException.
       do
         if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
       while(!stemp.equals("[E03P2]"));


       // The single line right after "[E03P2]" becomes the whole instruction text.
       stemp = languageToLoad.readLine();
       jTextArea1.setText(stemp);
       return true;
  }//fin try
 catch(IOException e) {this.setLanguage("Francais");}

  // Reached only after the fallback in the catch block.
  return false;


  }
}

//fin classe
