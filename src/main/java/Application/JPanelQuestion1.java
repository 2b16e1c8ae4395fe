/*
 * Builds a Swing panel for one exercise: four titled case panels, each holding four checkbox and
 * image pairs, all placed with absolute coordinates. getResult writes the sixteen checkbox states
 * as an "[E01]" section of four lines, each of four '0' or '1' characters. loadTest reads that
 * same section back from a file and restores the boxes. setLanguage replaces the instruction text
 * and the four case titles, either with built-in French strings or with lines from a
 * "Languages//<name>.lg" file, and falls back to French when the file cannot be read. The
 * constructor lays everything out and then applies the language returned by
 * PepiteConfig.getLangue().
 */
package Application;

import java.awt.Color;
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
import javax.swing.border.TitledBorder;

public class JPanelQuestion1 extends JPanel {
  /**
   * jPanel1, jPanel2, jPanel3 and jPanel5 are the case panels for cases one to four, in that
   * order.
   */
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private JPanel jPanel3 = new JPanel();
  private JPanel jPanel5 = new JPanel();
  /**
   * The checkboxes come in groups of four per case (1-4, 5-8, 9-12, 13-16). getResult and loadTest
   * rely on this numbering for the position of each digit.
   */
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
  private JCheckBox jCheckBox11 = new JCheckBox();
  private JCheckBox jCheckBox12 = new JCheckBox();
  private JCheckBox jCheckBox13 = new JCheckBox();
  private JCheckBox jCheckBox14 = new JCheckBox();
  private JCheckBox jCheckBox15 = new JCheckBox();
  private JCheckBox jCheckBox16 = new JCheckBox();
  /**
   * Each icon is loaded from a path relative to the working directory. The file name encodes the
   * case and the choice, matching the Cas/Choix numbers in the field name.
   */
  ImageIcon imageIconCas1Choix1 = new ImageIcon("Images//q1c1c1.gif");
  ImageIcon imageIconCas1Choix2 = new ImageIcon("Images//q1c1c2.gif");
  ImageIcon imageIconCas1Choix3 = new ImageIcon("Images//q1c1c3.gif");
  ImageIcon imageIconCas1Choix4 = new ImageIcon("Images//q1c1c4.gif");
  ImageIcon imageIconCas2Choix1 = new ImageIcon("Images//q1c2c1.gif");
  ImageIcon imageIconCas2Choix2 = new ImageIcon("Images//q1c2c2.gif");
  ImageIcon imageIconCas2Choix3 = new ImageIcon("Images//q1c2c3.gif");
  ImageIcon imageIconCas2Choix4 = new ImageIcon("Images//q1c2c4.gif");
  ImageIcon imageIconCas3Choix1 = new ImageIcon("Images//q1c3c1.gif");
  ImageIcon imageIconCas3Choix2 = new ImageIcon("Images//q1c3c2.gif");
  ImageIcon imageIconCas3Choix3 = new ImageIcon("Images//q1c3c3.gif");
  ImageIcon imageIconCas3Choix4 = new ImageIcon("Images//q1c3c4.gif");
  ImageIcon imageIconCas4Choix1 = new ImageIcon("Images//q1c4c1.gif");
  ImageIcon imageIconCas4Choix2 = new ImageIcon("Images//q1c4c2.gif");
  ImageIcon imageIconCas4Choix3 = new ImageIcon("Images//q1c4c3.gif");
  ImageIcon imageIconCas4Choix4 = new ImageIcon("Images//q1c4c4.gif");
  /**
   * Reads a static icon field of JFrameTest during field initialisation. That class's static state
   * is therefore used as soon as this panel is constructed.
   */
  private JLabel jLabel5 = new JLabel(JFrameTest.imageIconFondQuestion);
  /**
   * In case one, labels 6 to 9 show choices one to four from left to right. In cases two to four
   * the order is reversed: choice 1 is placed at x=525 and choice 4 at the left. So checkbox 5, 9
   * or 13 at x=15 sits beside the case's fourth image.
   */
  private JLabel jLabel6 = new JLabel(imageIconCas1Choix1);
  private JLabel jLabel7 = new JLabel(imageIconCas1Choix2);
  private JLabel jLabel8 = new JLabel(imageIconCas1Choix3);
  private JLabel jLabel9 = new JLabel(imageIconCas1Choix4);
  private JLabel jLabel10 = new JLabel(imageIconCas2Choix1);
  private JLabel jLabel11 = new JLabel(imageIconCas2Choix2);
  private JLabel jLabel12 = new JLabel(imageIconCas2Choix3);
  private JLabel jLabel13 = new JLabel(imageIconCas2Choix4);
  private JLabel jLabel14 = new JLabel(imageIconCas3Choix1);
  private JLabel jLabel15 = new JLabel(imageIconCas3Choix2);
  private JLabel jLabel16 = new JLabel(imageIconCas3Choix3);
  private JLabel jLabel17 = new JLabel(imageIconCas3Choix4);
  private JLabel jLabel18 = new JLabel(imageIconCas4Choix1);
  private JLabel jLabel19 = new JLabel(imageIconCas4Choix2);
  private JLabel jLabel20 = new JLabel(imageIconCas4Choix3);
  private JLabel jLabel21 = new JLabel(imageIconCas4Choix4);
  private JTextArea jTextArea1 = new JTextArea();

  /**
   * Layout errors from jbInit are only printed, so construction still succeeds and may leave the
   * panel partly built.
   */
  public JPanelQuestion1() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Every container here uses a null layout, so the setBounds calls are the only positioning. Each
   * rectangle is relative to the parent the component is added to below.
   */
  private void jbInit() throws Exception  {
    jLabel5.setBounds(new Rectangle(35, 30, 600, 25));
    jLabel5.setVerticalAlignment(SwingConstants.TOP);
    jLabel5.setHorizontalAlignment(SwingConstants.LEFT);
    // Each image label starts 20 pixels right of its checkbox: box at 15 gives a label at 35, and
    // likewise 175→195, 340→360 and 505→525.
    jLabel6.setBounds(new Rectangle(35, 25, 85, 20));
    jLabel6.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel7.setBounds(new Rectangle(195, 25, 85, 20));
    jLabel7.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel8.setBounds(new Rectangle(360, 25, 85, 20));
    jLabel8.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel9.setBounds(new Rectangle(525, 25, 85, 20));
    jLabel9.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel10.setBounds(new Rectangle(525, 25, 85, 20));
    jLabel10.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel11.setBounds(new Rectangle(360, 25, 70, 20));
    jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel12.setBounds(new Rectangle(195, 25, 85, 20));
    jLabel12.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel13.setBounds(new Rectangle(30, 25, 80, 20));
    jLabel13.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel14.setBounds(new Rectangle(525, 25, 90, 20));
    jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel15.setBounds(new Rectangle(360, 25, 80, 20));
    jLabel15.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel16.setBounds(new Rectangle(195, 25, 105, 20));
    jLabel16.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel17.setBounds(new Rectangle(35, 25, 95, 20));
    jLabel17.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel18.setBounds(new Rectangle(525, 20, 85, 35));
    jLabel18.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel19.setBounds(new Rectangle(360, 20, 85, 35));
    jLabel19.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel20.setBounds(new Rectangle(195, 20, 85, 35));
    jLabel20.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel21.setBounds(new Rectangle(35, 20, 80, 35));
    jLabel21.setHorizontalAlignment(SwingConstants.LEFT);
    // The case panels are 650 wide and 65 high, stacked at y = 85, 165, 245 and 320 within this
    // panel.
    jPanel1.setBounds(new Rectangle(15, 85, 650, 65));
    jPanel1.setBorder(BorderFactory.createTitledBorder
                                  (BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "1er cas", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,
                                  new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
      // The null layout is needed because the checkboxes and labels below carry absolute bounds
      // inside this panel.
      jPanel1.setLayout(null);
    jPanel2.setBounds(new Rectangle(15, 165, 650, 65));
    jPanel2.setBorder(BorderFactory.createTitledBorder
                                  (BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "2ème cas", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,
                                  new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
    jPanel2.setLayout(null);
    jPanel3.setBounds(new Rectangle(15, 245, 650, 65));
    jPanel3.setBorder(BorderFactory.createTitledBorder
        (BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "3ème cas", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
    jPanel3.setLayout(null);
    jPanel5.setBounds(new Rectangle(15, 320, 650, 65));
    jPanel5.setBorder(BorderFactory.createTitledBorder
        (BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "4ème cas", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
    jPanel5.setLayout(null);
    // These bounds are inside each case panel, which is why the four groups repeat the same x
    // values.
    jCheckBox1.setBounds(new Rectangle(15, 25, 15, 25));
    jCheckBox2.setBounds(new Rectangle(175, 25, 15, 25));
    jCheckBox3.setBounds(new Rectangle(340, 25, 15, 25));
    jCheckBox4.setBounds(new Rectangle(505, 25, 15, 25));
    jCheckBox5.setBounds(new Rectangle(15, 25, 15, 25));
    jCheckBox6.setBounds(new Rectangle(175, 25, 15, 25));
    jCheckBox7.setBounds(new Rectangle(340, 25, 15, 25));
    jCheckBox8.setBounds(new Rectangle(505, 25, 20, 25));
    jCheckBox9.setBounds(new Rectangle(15, 25, 15, 25));
    jCheckBox10.setBounds(new Rectangle(175, 25, 15, 25));
    jCheckBox11.setBounds(new Rectangle(340, 25, 15, 25));
    jCheckBox12.setBounds(new Rectangle(505, 25, 15, 25));
    jCheckBox13.setBounds(new Rectangle(15, 25, 15, 25));
    jCheckBox14.setBounds(new Rectangle(175, 25, 15, 25));
    jCheckBox15.setBounds(new Rectangle(340, 25, 15, 25));
    jCheckBox16.setBounds(new Rectangle(505, 25, 15, 25));
    // Made read-only and non-opaque so the instruction shows as plain text over the background
    // label beneath it.
    jTextArea1.setBounds(new Rectangle(95, 35, 540, 25));
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setOpaque(false);
    jTextArea1.setEditable(false);
    jPanel1.add(jLabel9, null);
    jPanel1.add(jLabel8, null);
    jPanel1.add(jLabel7, null);
    jPanel1.add(jCheckBox1, null);
    jPanel1.add(jCheckBox2, null);
    jPanel1.add(jCheckBox3, null);
    jPanel1.add(jCheckBox4, null);
    jPanel1.add(jLabel6, null);
    jPanel2.add(jLabel13, null);
    jPanel2.add(jLabel12, null);
    jPanel2.add(jLabel11, null);
    jPanel2.add(jLabel10, null);
    jPanel2.add(jCheckBox5, null);
    jPanel2.add(jCheckBox6, null);
    jPanel2.add(jCheckBox7, null);
    jPanel2.add(jCheckBox8, null);
    jPanel3.add(jLabel17, null);
    jPanel3.add(jLabel16, null);
    jPanel3.add(jLabel15, null);
    jPanel3.add(jLabel14, null);
    jPanel3.add(jCheckBox9, null);
    jPanel3.add(jCheckBox10, null);
    jPanel3.add(jCheckBox11, null);
    jPanel3.add(jCheckBox12, null);
    jPanel5.add(jLabel21, null);
    jPanel5.add(jLabel20, null);
    jPanel5.add(jLabel19, null);
    jPanel5.add(jLabel18, null);
    jPanel5.add(jCheckBox13, null);
    jPanel5.add(jCheckBox14, null);
    jPanel5.add(jCheckBox15, null);
    jPanel5.add(jCheckBox16, null);
    // The panel's own size is fixed here because its null layout computes no size from its
    // children.
    this.setSize(new Dimension(690, 440));
    this.setLayout(null);
    // Swing paints components added earlier on top. The text area is added first and jLabel5 last,
    // so the text is drawn over the overlapping background label.
    this.add(jTextArea1, null);
    this.add(jPanel5, null);
    this.add(jPanel3, null);
    this.add(jPanel2, null);
    this.add(jPanel1, null);
    this.add(jLabel5, null);

    // The French default is set first. setLanguage on the next step may replace it.
    jTextArea1.setText("Cocher dans chaque cas la ou les égalités correctes");

    // This runs last because setLanguage casts each case panel's border to TitledBorder, and those
    // borders are only assigned above.
    this.setLanguage(PepiteConfig.getLangue());

  }

  /**
   * Clears all sixteen boxes. The images and texts are not changed.
   */
  public void reset()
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
    jCheckBox11.setSelected(false);
    jCheckBox12.setSelected(false);
    jCheckBox13.setSelected(false);
    jCheckBox14.setSelected(false);
    jCheckBox15.setSelected(false);
    jCheckBox16.setSelected(false);
  }

  /**
   * Digits follow checkbox numbers, one line per case, and every line ends with a newline.
   * Example: with only boxes 1 and 3 checked, the result is "[E01]\n1010\n0000\n0000\n0000\n".
   */
  public String getResult()
  {
    String result="[E01]\n";
    if(jCheckBox1.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox2.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox3.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox4.isSelected()) result=result+"1"; else result=result+"0";
    result=result+"\n";
    if(jCheckBox5.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox6.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox7.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox8.isSelected()) result=result+"1"; else result=result+"0";
    result=result+"\n";
    if(jCheckBox9.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox10.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox11.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox12.isSelected()) result=result+"1"; else result=result+"0";
    result=result+"\n";
    if(jCheckBox13.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox14.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox15.isSelected()) result=result+"1"; else result=result+"0";
    if(jCheckBox16.isSelected()) result=result+"1"; else result=result+"0";
    result=result+"\n";
    return(result);
  }

  /**
   * The inverse of getResult. It returns false if the file cannot be opened, if the "[E01]" line
   * is missing, or if a checked character is neither '0' nor '1'. Boxes already set before that
   * character keep their new state: for "1x00", box 1 becomes checked and then false is returned.
   * Characters past the fourth are ignored. A line shorter than four characters, or end of file
   * where a line is expected, raises a runtime exception rather than an IOException, so the catch
   * below does not handle it.
   */
  public boolean loadTest(String filePath)
  {
    String temp=new String();
    String questionToLoad=new String();
    BufferedReader testToLoad;
    FileInputStream fileInputStream;

    try
    {
      File fichier =  new File(filePath);
      fileInputStream = new FileInputStream(fichier);
      testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
      // Skips lines until one equals "[E01]". If the marker is absent, the end of file throws an
      // EOFException and false is returned.
      do{
         if((questionToLoad=testToLoad.readLine()) == null) throw new EOFException();
      }while(!questionToLoad.equals("[E01]"));
      // The line right after the marker holds case one.
      temp=testToLoad.readLine();
      //On charge les égalités
      if(temp.charAt(0)=='1') jCheckBox1.setSelected(true);
      else if (temp.charAt(0) == '0') jCheckBox1.setSelected(false);
      else return(false);
      if(temp.charAt(1)=='1') jCheckBox2.setSelected(true);
      else if (temp.charAt(1) == '0') jCheckBox2.setSelected(false);
      else return(false);
      if(temp.charAt(2)=='1') jCheckBox3.setSelected(true);
      else if (temp.charAt(2) == '0') jCheckBox3.setSelected(false);
      else return(false);
      if(temp.charAt(3)=='1') jCheckBox4.setSelected(true);
      else if (temp.charAt(3) == '0') jCheckBox4.setSelected(false);
      else return(false);
      // The second line holds case two (boxes 5 to 8).
      temp=testToLoad.readLine();
      if(temp.charAt(0)=='1') jCheckBox5.setSelected(true);
      else if (temp.charAt(0) == '0') jCheckBox5.setSelected(false);
      else return(false);
      if(temp.charAt(1)=='1') jCheckBox6.setSelected(true);
      else if (temp.charAt(1) == '0') jCheckBox6.setSelected(false);
      else return(false);
      if(temp.charAt(2)=='1') jCheckBox7.setSelected(true);
      else if (temp.charAt(2) == '0') jCheckBox7.setSelected(false);
      else return(false);
      if(temp.charAt(3)=='1') jCheckBox8.setSelected(true);
      else if (temp.charAt(3) == '0') jCheckBox8.setSelected(false);
      else return(false);
      // The third line holds case three (boxes 9 to 12).
      temp=testToLoad.readLine();
      if(temp.charAt(0)=='1') jCheckBox9.setSelected(true);
      else if (temp.charAt(0) == '0') jCheckBox9.setSelected(false);
      else return(false);
      if(temp.charAt(1)=='1') jCheckBox10.setSelected(true);
      else if (temp.charAt(1) == '0') jCheckBox10.setSelected(false);
      else return(false);
      if(temp.charAt(2)=='1') jCheckBox11.setSelected(true);
      else if (temp.charAt(2) == '0') jCheckBox11.setSelected(false);
      else return(false);
      if(temp.charAt(3)=='1') jCheckBox12.setSelected(true);
      else if (temp.charAt(3) == '0') jCheckBox12.setSelected(false);
      else return(false);
      // The fourth line holds case four (boxes 13 to 16).
      temp=testToLoad.readLine();
      if(temp.charAt(0)=='1') jCheckBox13.setSelected(true);
      else if (temp.charAt(0) == '0') jCheckBox13.setSelected(false);
      else return(false);
      if(temp.charAt(1)=='1') jCheckBox14.setSelected(true);
      else if (temp.charAt(1) == '0') jCheckBox14.setSelected(false);
      else return(false);
      if(temp.charAt(2)=='1') jCheckBox15.setSelected(true);
      else if (temp.charAt(2) == '0') jCheckBox15.setSelected(false);
      else return(false);
      if(temp.charAt(3)=='1') jCheckBox16.setSelected(true);
      else if (temp.charAt(3) == '0') jCheckBox16.setSelected(false);
      else return(false);

      // Reached only after all sixteen characters were valid.
      return(true);
    }catch(IOException e)
    {
      return(false);
    }
  }
  /**
   * The name must match "Francais" exactly, including case, to use the built-in texts. Any other
   * name is used as a file name. A null name throws here, because equals is called on it.
   */
  public boolean setLanguage(String Language)
  {
    FileInputStream fileInputStream;
    BufferedReader languageToLoad;
    String stemp;

    // This branch sets every text the file branch would set, so switching back to French fully
    // undoes another language.
    if(Language.equals("Francais")) //Dans ce cas, c'est le défaut
    {
      //Communs
      ((TitledBorder)jPanel1.getBorder()).setTitle("1er cas");
      ((TitledBorder)jPanel2.getBorder()).setTitle("2ème cas");
      ((TitledBorder)jPanel3.getBorder()).setTitle("3ème cas");
      ((TitledBorder)jPanel5.getBorder()).setTitle("4ème cas");
      //Exercice
      jTextArea1.setText("Cocher dans chaque cas la ou les égalités correctes");
    }else
    {
      // A missing file throws FileNotFoundException, which is an IOException and leads to the
      // French fallback.
      try
      {
        //On va charger le texte correspondant à ce dialogue
       fileInputStream = new FileInputStream("Languages//"+Language+".lg");
       // The file is decoded with the platform default charset.
       languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
       // The file must contain an "[E01]" line followed by the instruction text, and later a
       // "[Communs]" line followed by four case titles in panel order. A missing marker reaches
       // end of file and throws an EOFException, which restores the French texts.
       do{
         if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
       }while(!stemp.equals("[E01]"));
       //Exercice
       stemp = languageToLoad.readLine();
       // Only one line is read, so the instruction cannot span several lines in the file.
       jTextArea1.setText(stemp);
       //Communs
       do{
         if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
       }while(!stemp.equals("[Communs]"));
       // The four lines after "[Communs]" become the titles of cases one to four. End of file here
       // gives null titles rather than an exception, because these reads do not check for null.
       stemp = languageToLoad.readLine();
       ((TitledBorder)jPanel1.getBorder()).setTitle(stemp);
       stemp = languageToLoad.readLine();
       ((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
       stemp = languageToLoad.readLine();
       ((TitledBorder)jPanel3.getBorder()).setTitle(stemp);
       stemp = languageToLoad.readLine();
       ((TitledBorder)jPanel5.getBorder()).setTitle(stemp);
       return(true);
      }catch (IOException e1)
      {
        // Reverts every text to French, including any already replaced from the file before the
        // failure. This call cannot recurse further, because the French branch reads no file.
        setLanguage("Francais");
        return(false);
      }
    }
    // Reached only by the French branch.
    return(true);
  }

  /**
   * Returns false without doing anything else.
   */
  public boolean back()
  {
    return(false);
  }

  /**
   * Returns false without doing anything else.
   */
  public boolean forward()
  {
    return(false);
  }
}
