/*
 * Builds a question panel of three rows, each pairing an expression image with a Vrai/Faux pair of
 * radio buttons and a scrollable justification box, all placed with absolute coordinates. The
 * buttons of each pair are not in a ButtonGroup; their change listeners clear the partner, so a
 * row holds at most one choice while both may stay clear. getResult writes the answers as three
 * sections headed [E06P1] to [E06P3], each a two-digit flag line followed by the justification
 * text, and loadTest reads that same layout back from a file into the widgets. setLanguage, run at
 * the end of construction, replaces the visible texts from a language file or falls back to
 * built-in French strings, and reset clears every answer.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanelQuestion6 extends JPanel{
    /**
     * Nine bordered panels form a three-by-three grid: panels 1, 4 and 7 hold the expression
     * images, panels 2, 5 and 9 the radio-button pairs, and panels 3, 6 and 8 the justification
     * scroll panes, as wired by the add calls in jbInit.
     */
    private JPanel jPanel1 = new JPanel();
    private JPanel jPanel2 = new JPanel();
    private JPanel jPanel3 = new JPanel();
    private JPanel jPanel4 = new JPanel();
    private JPanel jPanel5 = new JPanel();
    private JPanel jPanel6 = new JPanel();
    private JPanel jPanel7 = new JPanel();
    private JPanel jPanel8 = new JPanel();
    private JPanel jPanel9 = new JPanel();
    /**
     * Buttons 1/2 belong to row one, 3/4 to row two and 5/6 to row three; the odd button is the
     * true choice and the even one the false choice, and this order fixes the digit order written
     * by getResult.
     */
    private JRadioButton jRadioButton1 = new JRadioButton();
    private JRadioButton jRadioButton2 = new JRadioButton();
    private JRadioButton jRadioButton3 = new JRadioButton();
    private JRadioButton jRadioButton4 = new JRadioButton();
    private JRadioButton jRadioButton5 = new JRadioButton();
    private JRadioButton jRadioButton6 = new JRadioButton();
    /**
     * Declared as JTextArea but created as JTextAreaPepite; the three areas hold the free-text
     * justifications that getResult saves and loadTest restores.
     */
    private JTextArea jTextAreaPepite1 = new JTextAreaPepite();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JScrollPane jScrollPane2 = new JScrollPane();
    private JTextArea jTextAreaPepite2 = new JTextAreaPepite();
    private JScrollPane jScrollPane3 = new JScrollPane();
    private JTextArea jTextAreaPepite3 = new JTextAreaPepite();
    /**
     * Shows the background icon shared through JFrameTest behind the instruction text.
     */
    private JLabel jLabel11 = new JLabel();
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    /**
     * Holds the two-line instruction; it is made non-editable and non-opaque so the background
     * icon stays visible through it.
     */
    private JTextArea jTextArea1 = new JTextArea();
    /**
     * Shows the expression the instruction refers to, positioned over the instruction area at x
     * 395.
     */
    private JLabel jLabel4 = new JLabel();

    /**
     * Loaded from paths relative to the working directory when the panel is created; each one
     * becomes the icon of one row's expression label.
     */
    ImageIcon imageIconExp1 = new ImageIcon("Images//q6exp1.gif");
    ImageIcon imageIconExp2 = new ImageIcon("Images//q6exp2.gif");
    ImageIcon imageIconExp3 = new ImageIcon("Images//q6exp3.gif");
  /**
   * Any exception from jbInit is printed and swallowed, so the panel can be returned partly built.
   */
  public JPanelQuestion6() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    // Rows start at y 115, 210 and 310; columns start at x 75 (width 145), 215 (width 70) and 280
    // (width 295). Each panel has a null layout, so the bounds given to its children are relative
    // to that panel.
    jPanel1.setBounds(new Rectangle(75, 115, 145, 70));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel1.setLayout(null);
    jPanel2.setBounds(new Rectangle(215, 115, 70, 70));
    jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel2.setLayout(null);
    jPanel3.setBounds(new Rectangle(280, 115, 295, 70));
    jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel3.setLayout(null);
    jPanel4.setBounds(new Rectangle(75, 210, 145, 70));
    jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel4.setLayout(null);
    jPanel5.setBounds(new Rectangle(215, 210, 70, 70));
    jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel5.setLayout(null);
    jPanel6.setBounds(new Rectangle(280, 210, 295, 70));
    jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel6.setLayout(null);
    jPanel7.setBounds(new Rectangle(75, 310, 145, 70));
    jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel7.setLayout(null);
    jPanel8.setBounds(new Rectangle(280, 310, 295, 70));
    jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel8.setLayout(null);
    jPanel9.setBounds(new Rectangle(215, 310, 70, 70));
    jPanel9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel9.setLayout(null);
    jRadioButton1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton1.setBounds(new Rectangle(3, 15, 61, 15));
    // A ChangeListener fires on every model change, such as rollover, press or selection, so the
    // handler it calls acts only when the button ends up selected.
    jRadioButton1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton1_stateChanged(e);
      }
    });
    jRadioButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton2.setBounds(new Rectangle(3, 40, 61, 15));
    jRadioButton2.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton2_stateChanged(e);
      }
    });
    jRadioButton3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton3.setBounds(new Rectangle(3, 15, 61, 15));
    jRadioButton3.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton3_stateChanged(e);
      }
    });
    jRadioButton4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton4.setBounds(new Rectangle(3, 40, 61, 15));
    jRadioButton4.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton4_stateChanged(e);
      }
    });
    jRadioButton5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton5.setBounds(new Rectangle(3, 15, 61, 15));
    jRadioButton5.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton5_stateChanged(e);
      }
    });
    jRadioButton6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton6.setBounds(new Rectangle(3, 40, 61, 15));
    jRadioButton6.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton6_stateChanged(e);
      }
    });
    jTextAreaPepite1.setAutoscrolls(false);
    jScrollPane1.setBounds(new Rectangle(5, 5, 285, 60));
    jScrollPane2.setBounds(new Rectangle(5, 5, 285, 60));
    jTextAreaPepite2.setAutoscrolls(false);
    jScrollPane3.setBounds(new Rectangle(5, 5, 285, 60));
    jTextAreaPepite3.setAutoscrolls(false);
    // The background label spans the top band of the panel, behind jTextArea1 and jLabel4.
    jLabel11.setBounds(new Rectangle(40, 35, 595, 40));
    jLabel11.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel11.setVerticalAlignment(SwingConstants.TOP);
    jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel1.setBounds(new Rectangle(5, 20, 135, 30));
    jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
    jLabel1.setIcon(imageIconExp1);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel2.setBounds(new Rectangle(5, 20, 135, 30));
    jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
    jLabel2.setIcon(imageIconExp2);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel3.setBounds(new Rectangle(5, 20, 135, 30));
    jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
    jLabel3.setIcon(imageIconExp3);
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
    jTextArea1.setBounds(new Rectangle(100, 40, 535, 35));
    jTextArea1.setOpaque(false);
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setEditable(false);
    jLabel4.setText("2x\u00B2+2x+4");
    jLabel4.setBounds(new Rectangle(395, 37, 80, 20));
    jLabel4.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 15));
    // With a null layout every child keeps exactly the bounds set above; the panel itself is 690
    // by 440.
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    this.setAutoscrolls(true);
    jScrollPane2.getViewport();
    jScrollPane3.getViewport();
    jScrollPane3.getViewport();
    jPanel9.add(jRadioButton6, null);
    jPanel9.add(jRadioButton5, null);
    jPanel5.add(jRadioButton4, null);
    jPanel5.add(jRadioButton3, null);
    jPanel2.add(jRadioButton2, null);
    jPanel2.add(jRadioButton1, null);
    // With a null layout Swing paints earlier-added children on top of later ones, so jLabel4 and
    // jTextArea1 are added before jLabel11 to stay above the background icon.
    this.add(jLabel4, null);
    this.add(jTextArea1, null);
    this.add(jLabel11, null);
    // Each text area is placed in its scroll pane's viewport so that long justifications can be
    // scrolled inside the 285 by 60 box.
    jScrollPane3.getViewport().add(jTextAreaPepite3, null);
    jPanel8.add(jScrollPane3, null);
    this.add(jPanel8, null);
    jPanel7.add(jLabel3, null);
    jScrollPane2.getViewport().add(jTextAreaPepite2, null);
    jPanel6.add(jScrollPane2, null);
    this.add(jPanel6, null);
    this.add(jPanel5, null);
    jPanel4.add(jLabel2, null);
    this.add(jPanel4, null);
    jScrollPane1.getViewport().add(jTextAreaPepite1, null);
    jPanel3.add(jScrollPane1, null);
    this.add(jPanel3, null);
    this.add(jPanel2, null);
    jPanel1.add(jLabel1, null);
    this.add(jPanel1, null);
    this.add(jPanel9, null);
    this.add(jPanel7, null);

    // These French defaults are overwritten by setLanguage at the end of this method when another
    // language loads.
    jTextArea1.setText("Indiquez si les expressions suivantes sont égales à \nJustifiez votre réponse");
    jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
    jTextAreaPepite2.setToolTipText("Tapez ici votre justification");
    jTextAreaPepite3.setToolTipText("Tapez ici votre justification");
    jRadioButton1.setText("Vrai");
    jRadioButton2.setText("Faux");
    jRadioButton3.setText("Vrai");
    jRadioButton4.setText("Faux");
    jRadioButton5.setText("Vrai");
    jRadioButton6.setText("Faux");

    // The configured language is applied last, after every widget exists; if its file cannot be
    // read, setLanguage restores these French texts.
    setLanguage(PepiteConfig.getLangue());
  }

  /**
   * Deselecting fires the change listeners, which do nothing here because they act only on a
   * selected button.
   */
  public void reset() {
	  jRadioButton1.setSelected(false);
	  jRadioButton2.setSelected(false);
	  jRadioButton3.setSelected(false);
	  jRadioButton4.setSelected(false);
	  jRadioButton5.setSelected(false);
	  jRadioButton6.setSelected(false);
	  jTextAreaPepite1.setText("");
	  jTextAreaPepite2.setText("");
	  jTextAreaPepite3.setText("");
  }

/********************************************************************************
*             Gestion des évènements
******************************************************************************/
  private void jRadioButton1_stateChanged(ChangeEvent e) {
      // Selecting the true button clears the false one; the resulting change event on
      // jRadioButton2 finds it unselected and stops, so the paired handlers never call each other
      // in a loop.
      if(jRadioButton1.isSelected())
         jRadioButton2.setSelected(false);
  }
  private void jRadioButton2_stateChanged(ChangeEvent e) {
      if(jRadioButton2.isSelected())
         jRadioButton1.setSelected(false);
  }
  private void jRadioButton3_stateChanged(ChangeEvent e) {
      if(jRadioButton3.isSelected())
         jRadioButton4.setSelected(false);
  }
  private void jRadioButton4_stateChanged(ChangeEvent e) {
      if(jRadioButton4.isSelected())
         jRadioButton3.setSelected(false);
  }
  private void jRadioButton5_stateChanged(ChangeEvent e) {
      if(jRadioButton5.isSelected())
         jRadioButton6.setSelected(false);
  }
  private void jRadioButton6_stateChanged(ChangeEvent e) {
      if(jRadioButton6.isSelected())
         jRadioButton5.setSelected(false);
  }
/******************************************************************************
*                 Gestion des fichiers
******************************************************************************/
  public String getResult(){ //retourne la chaine à placé dans le fichier de sauvegarde des réponses
    // For example, row one with the true button selected and justification "a\nb" gives
    // "[E06P1]\n10\na\nb\n"; the first digit is the true button and the second the false one, so
    // "00" means the row was left unanswered.
    String result = new String();
    result += "[E06P1]\n";
    if(jRadioButton1.isSelected())
      result+="1";
    else
      result+="0";
    if(jRadioButton2.isSelected())
      result+="1";
    else
      result+="0";
    // This newline ends the flag line, so loadTest finds the two digits alone on the line after
    // the header.
    result+="\n";
    // A justification containing newlines is still read back by loadTest, because loadTest reads
    // up to the next header.
    result+=jTextAreaPepite1.getText();
    result+="\n";

    result+="[E06P2]\n";
    if(jRadioButton3.isSelected())
      result+="1";
    else
      result+="0";
    if(jRadioButton4.isSelected())
      result+="1";
    else
      result+="0";
    result+="\n";
    result+=jTextAreaPepite2.getText();
    result+="\n";

    result+="[E06P3]\n";
    if(jRadioButton5.isSelected())
      result+="1";
    else
      result+="0";
    if(jRadioButton6.isSelected())
      result+="1";
    else
      result+="0";
    result+="\n";
    result+=jTextAreaPepite3.getText();
    // The block ends with a single newline. loadTest reads the third justification up to the
    // next section marker or the end of file.
    result+="\n";

    return result;
  }

  public boolean loadTest(String filePath){ //charge les réponses de l'élève à la question
    // Restores the three rows in file order; each row is read as a header, a flag line, then
    // justification lines up to the next header.
    String temp = new String();
    String temp2 = new String();
    try{
      File fichier = new File(filePath);
      FileInputStream fileInputStream = new FileInputStream(fichier);
      BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
      String questionToLoad = new String();
      // Skips lines until the "[E06P1]" header. If the header is missing, the end of file throws
      // an EOFException and false is returned.
      while(!questionToLoad.equals("[E06P1]")){ //exercice1
        if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
      }
      temp = testToLoad.readLine();
      // 49 and 48 are the character codes of '1' and '0'; any other flag character makes loadTest
      // return false, leaving rows already read in place.
      if(temp.charAt(0) == 49)
        jRadioButton1.setSelected(true);
      else if(temp.charAt(0) == 48)
        jRadioButton1.setSelected(false);
      else
        return false;

      // When both digits are '1', selecting jRadioButton2 fires its listener, which clears
      // jRadioButton1, so "11" loads as the false choice only.
      if(temp.charAt(1) == 49)
        jRadioButton2.setSelected(true);
      else if(temp.charAt(1)==48)
        jRadioButton2.setSelected(false);
      else
        return false;

      // The justification lines are joined with "\n" until the next header.
      temp = "";
      while(!(temp2 = testToLoad.readLine()).equals("[E06P2]"))
        temp += temp2 + "\n";
      // Removes the single newline the loop adds after the last line: lines "a" and "b" give
      // "a\nb\n" and then "a\nb", while the blank line getResult writes for an empty justification
      // gives "\n" and then "".
      if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
      jTextAreaPepite1.setText(temp);
      // The loop above has already consumed the [E06P2] header, so this line is row two's flag
      // line.
      temp = testToLoad.readLine();
      if(temp.charAt(0) == 49)
        jRadioButton3.setSelected(true);
      else if(temp.charAt(0) == 48)
        jRadioButton3.setSelected(false);
      else
        return false;

      if(temp.charAt(1) == 49)
        jRadioButton4.setSelected(true);
      else if(temp.charAt(1)==48)
        jRadioButton4.setSelected(false);
      else
        return false;

      temp = "";
      while(!(temp2 = testToLoad.readLine()).equals("[E06P3]"))
        temp += temp2 + "\n";
      if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
      jTextAreaPepite2.setText(temp);

      // The [E06P3] header was consumed by the loop above, so this is row three's flag line,
      // checked the same way as the earlier rows.
      temp = testToLoad.readLine();
      if(temp.charAt(0) == 49)
        jRadioButton5.setSelected(true);
      else if(temp.charAt(0) == 48)
        jRadioButton5.setSelected(false);
      else
        return false;

      if(temp.charAt(1) == 49)
        jRadioButton6.setSelected(true);
      else if(temp.charAt(1)==48)
        jRadioButton6.setSelected(false);
      else
        return false;

      // The lines up to the next section marker, "[E07]", or the end of file are joined with "\n";
      // the empty lines that end the block are dropped.
      temp = "";
      while((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E07]"))
        temp += temp2 + "\n";
      while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
      jTextAreaPepite3.setText(temp);
      return true;
    }
    catch(IOException e1){
      return false;
    }
  }

  /**
   * Returns true when the texts were set from the requested language and false when it fell back
   * to French.
   */
  public boolean setLanguage(String language){
     if(language.equals("Francais")){
        jTextArea1.setText("Indiquez si les expressions suivantes sont égales à \nJustifiez votre réponse");
        jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
        jTextAreaPepite2.setToolTipText("Tapez ici votre justification");
        jTextAreaPepite3.setToolTipText("Tapez ici votre justification");
        jRadioButton1.setText("Vrai");
        jRadioButton2.setText("Faux");
        jRadioButton3.setText("Vrai");
        jRadioButton4.setText("Faux");
        jRadioButton5.setText("Vrai");
        jRadioButton6.setText("Faux");
        return true;
     }
     // Any language other than Francais is read from Languages/<language>.lg, relative to the
     // working directory.
     try{
       FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
       BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
       String stemp;
       // Scans forward to the [E06] section; the two lines after it become the two lines of the
       // instruction text.
       do{
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
       } while(!stemp.equals("[E06]"));
       stemp = languageToLoad.readLine()+"\n";
       stemp += languageToLoad.readLine();
       jTextArea1.setText(stemp);
       // The [Communs] section must come after [E06] in the file because the reader only moves
       // forward; reaching the end first throws EOFException.
       do{
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
       } while(!stemp.equals("[Communs]"));
       // Four lines of the common section are discarded; the fifth, sixth and seventh lines give
       // the true label, the false label and the tooltip, each shared by all three rows.
       for(int i=0; i<4; i++)
          stemp = languageToLoad.readLine();
       stemp = languageToLoad.readLine();
       jRadioButton1.setText(stemp);
       jRadioButton3.setText(stemp);
       jRadioButton5.setText(stemp);
       stemp = languageToLoad.readLine();
       jRadioButton2.setText(stemp);
       jRadioButton4.setText(stemp);
       jRadioButton6.setText(stemp);
       stemp = languageToLoad.readLine();
       jTextAreaPepite1.setToolTipText(stemp);
       jTextAreaPepite2.setToolTipText(stemp);
       jTextAreaPepite3.setToolTipText(stemp);
       return true;
     }
     catch(IOException e){
        // The built-in French texts overwrite anything already set from the file, and false is
        // returned because the requested language was not applied.
        setLanguage("Francais");
        return false;
     }
  }

}
