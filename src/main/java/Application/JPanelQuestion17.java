/*
 * Shows one quiz question asking whether the points M (-2 ; -8), N (-3 ; 1) and P (1 ; -3) lie on
 * the graph of f(x) = 2x - 5. Each point gets a row with a label, a Vrai/Faux pair of radio
 * buttons and a justification text area. The change listeners stop both buttons of a pair from
 * being selected at once. getResult writes the answers as three text sections tagged [E17P1] to
 * [E17P3], and loadTest reads that same layout back from a file. Interface text comes from
 * setLanguage, which jbInit calls last: it uses built-in French strings or a Languages/<name>.lg
 * file.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanelQuestion17 extends JPanel {
  /**
   * The nine bordered sub-panels form a 3 by 3 grid with no layout manager. The rows sit at y =
   * 100, 195 and 295, and the columns are the point label at x = 85, the buttons at x = 215 and
   * the justification at x = 280. Row one is jPanel1/2/3, row two is jPanel4/5/6 and row three is
   * jPanel7/9/8. Neighbouring cells overlap by 5 px: 85 + 135 = 220 ends past 215.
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
   * The buttons pair up as 1/2 for M, 3/4 for N and 5/6 for P, with the odd one meaning Vrai and
   * the even one Faux. They are not in a ButtonGroup, so a pair may also have neither button
   * selected.
   */
  private JRadioButton jRadioButton1 = new JRadioButton();
  private JRadioButton jRadioButton2 = new JRadioButton();
  private JRadioButton jRadioButton3 = new JRadioButton();
  private JRadioButton jRadioButton4 = new JRadioButton();
  private JRadioButton jRadioButton5 = new JRadioButton();
  private JRadioButton jRadioButton6 = new JRadioButton();
  /**
   * Justification areas 1, 2 and 3 belong to M, N and P. Each sits in the scroll pane with the
   * same number, inside jPanel3, jPanel6 and jPanel8.
   */
  private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private JScrollPane jScrollPane2 = new JScrollPane();
  private JTextAreaPepite jTextAreaPepite2 = new JTextAreaPepite();
  private JScrollPane jScrollPane3 = new JScrollPane();
  private JTextAreaPepite jTextAreaPepite3 = new JTextAreaPepite();
  /**
   * jLabel1 only carries the shared background image. jLabel2 to jLabel4 show the point names, and
   * jTextArea1 holds the question statement.
   */
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();
  private JLabel jLabel4 = new JLabel();
  private JTextArea jTextArea1 = new JTextArea();

  /**
   * Any exception from jbInit is printed and swallowed, so the panel can end up only partly built.
   */
  public JPanelQuestion17() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Places every component by absolute bounds, wires the pair listeners, and then applies the
   * configured language last so its text replaces the French defaults set just before.
   */
  private void jbInit() throws Exception {
    jPanel1.setBounds(new Rectangle(85, 100, 135, 70));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel1.setLayout(null);
    jPanel2.setBounds(new Rectangle(215, 100, 70, 70));
    jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel2.setLayout(null);
    jPanel3.setBounds(new Rectangle(280, 100, 295, 70));
    jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel3.setLayout(null);
    jPanel4.setBounds(new Rectangle(85, 195, 135, 70));
    jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel4.setLayout(null);
    jPanel5.setBounds(new Rectangle(215, 195, 70, 70));
    jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel5.setLayout(null);
    jPanel6.setBounds(new Rectangle(280, 195, 295, 70));
    jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel6.setLayout(null);
    jPanel7.setBounds(new Rectangle(85, 295, 135, 70));
    jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel7.setLayout(null);
    jPanel8.setBounds(new Rectangle(280, 295, 295, 70));
    jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel8.setLayout(null);
    jPanel9.setBounds(new Rectangle(215, 295, 70, 70));
    jPanel9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel9.setLayout(null);
    jRadioButton1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton1.setHorizontalAlignment(SwingConstants.LEFT);
    jRadioButton1.setText("Vrai");
    jRadioButton1.setBounds(new Rectangle(3, 15, 61, 15));
    // A ChangeListener fires on every model change of the button, such as rollover, press or arm,
    // not just selection. The handler therefore checks isSelected itself.
    jRadioButton1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton1_stateChanged(e);
      }
    });
    jRadioButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton2.setHorizontalAlignment(SwingConstants.LEFT);
    jRadioButton2.setText("Faux");
    jRadioButton2.setBounds(new Rectangle(3, 40, 61, 15));
    jRadioButton2.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton2_stateChanged(e);
      }
    });
    jRadioButton3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton3.setHorizontalAlignment(SwingConstants.LEFT);
    jRadioButton3.setText("Vrai");
    jRadioButton3.setBounds(new Rectangle(3, 15, 61, 15));
    jRadioButton3.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton3_stateChanged(e);
      }
    });
    jRadioButton4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton4.setHorizontalAlignment(SwingConstants.LEFT);
    jRadioButton4.setText("Faux");
    jRadioButton4.setBounds(new Rectangle(3, 40, 61, 15));
    jRadioButton4.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton4_stateChanged(e);
      }
    });
    jRadioButton5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton5.setHorizontalAlignment(SwingConstants.LEFT);
    jRadioButton5.setText("Vrai");
    jRadioButton5.setBounds(new Rectangle(3, 15, 61, 15));
    jRadioButton5.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton5_stateChanged(e);
      }
    });
    jRadioButton6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jRadioButton6.setHorizontalAlignment(SwingConstants.LEFT);
    jRadioButton6.setText("Faux");
    jRadioButton6.setBounds(new Rectangle(3, 40, 61, 15));
    jRadioButton6.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton6_stateChanged(e);
      }
    });
    jTextAreaPepite1.setAutoscrolls(false);
    jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
    // All three scroll panes get the same 285 x 60 bounds because each fills its own 295 x 70 cell
    // with a 5 px margin.
    jScrollPane1.setBounds(new Rectangle(5, 5, 285, 60));
    jScrollPane2.setBounds(new Rectangle(5, 5, 285, 60));
    jTextAreaPepite2.setAutoscrolls(false);
    jTextAreaPepite2.setToolTipText("Tapez ici votre justification");
    jScrollPane3.setBounds(new Rectangle(5, 5, 285, 60));
    jTextAreaPepite3.setAutoscrolls(false);
    jTextAreaPepite3.setToolTipText("Tapez ici votre justification");
    // jLabel1 spans 595 px from x = 45 so the background image sits behind the statement text
    // area.
    jLabel1.setBounds(new Rectangle(45, 30, 595, 40));
    jLabel1.setVerticalAlignment(SwingConstants.TOP);
    jLabel1.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel2.setText("M (-2 ; -8)");
    jLabel2.setBounds(new Rectangle(5, 20, 125, 30));
    jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setText("N (-3 ; 1)");
    jLabel3.setBounds(new Rectangle(5, 20, 125, 30));
    jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setText("P (1 ; -3)");
    jLabel4.setBounds(new Rectangle(5, 20, 120, 30));
    jLabel4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jTextArea1.setBounds(new Rectangle(105, 35, 535, 35));
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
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
    // With a null layout, components added earlier are painted on top. jTextArea1 is added before
    // jLabel1 and is non-opaque, so the statement shows over the background icon.
    this.add(jTextArea1, null);
    this.add(jLabel1, null);
    jScrollPane3.getViewport().add(jTextAreaPepite3, null);
    jPanel8.add(jScrollPane3, null);
    this.add(jPanel8, null);
    jPanel7.add(jLabel4, null);
    jScrollPane2.getViewport().add(jTextAreaPepite2, null);
    jPanel6.add(jScrollPane2, null);
    this.add(jPanel6, null);
    this.add(jPanel5, null);
    jPanel4.add(jLabel3, null);
    this.add(jPanel4, null);
    jScrollPane1.getViewport().add(jTextAreaPepite1, null);
    jPanel3.add(jScrollPane1, null);
    this.add(jPanel3, null);
    this.add(jPanel2, null);
    jPanel1.add(jLabel2, null);
    this.add(jPanel1, null);
    this.add(jPanel9, null);
    this.add(jPanel7, null);
    jTextArea1.setText("Indiquez si les points suivants appartiennent à la représentation graphique\nde la fonction f(x) = 2x - 5. Justifiez votre réponse");
    jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
    jTextAreaPepite2.setToolTipText("Tapez ici votre justification");
    jTextAreaPepite3.setToolTipText("Tapez ici votre justification");
    jRadioButton1.setText("Vrai");
    jRadioButton2.setText("Faux");
    jRadioButton3.setText("Vrai");
    jRadioButton4.setText("Faux");
    jRadioButton5.setText("Vrai");
    jRadioButton6.setText("Faux");
    // For "Francais" this writes the same strings again. For any other name it reads the language
    // file, and on failure it falls back to French.
    setLanguage(PepiteConfig.getLangue());
  }

  /**
   * Clears the answers and justifications but leaves the statement and button labels alone. Each
   * setSelected(false) fires a listener that does nothing when its button is not selected.
   */
  public void reset(){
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

  /**
   * Selecting Vrai clears Faux. Deselecting does nothing, so both-empty stays a valid state. The
   * partner's listener then sees its button unselected and stops there, so the two listeners never
   * bounce off each other.
   */
  private void jRadioButton1_stateChanged(ChangeEvent e) {
    if(jRadioButton1.isSelected()){
      jRadioButton2.setSelected(false);
    }
  }

  private void jRadioButton2_stateChanged(ChangeEvent e) {
    if(jRadioButton2.isSelected()){
      jRadioButton1.setSelected(false);
    }
  }

  private void jRadioButton3_stateChanged(ChangeEvent e) {
    if(jRadioButton3.isSelected()){
      jRadioButton4.setSelected(false);
    }
  }

  private void jRadioButton4_stateChanged(ChangeEvent e) {
    if(jRadioButton4.isSelected()){
      jRadioButton3.setSelected(false);
    }
  }

  private void jRadioButton5_stateChanged(ChangeEvent e) {
    if(jRadioButton5.isSelected()){
      jRadioButton6.setSelected(false);
    }
  }

  private void jRadioButton6_stateChanged(ChangeEvent e) {
    if(jRadioButton6.isSelected()){
      jRadioButton5.setSelected(false);
    }
  }

  /**
   * Each section is a marker line, a two-character flag line (Vrai bit then Faux bit) and the
   * justification text. The output ends with one extra blank line. Example: M Vrai with "ab", N
   * unanswered and P Faux with no text give "[E17P1]\n10\nab\n[E17P2]\n00\n\n[E17P3]\n01\n\n\n".
   */
  public String getResult(){
    String result = new String();
    result += "[E17P1]" + "\n";
    if(jRadioButton1.isSelected()) result +="1"; else result += "0";
    if(jRadioButton2.isSelected()) result +="1"; else result += "0";
    result += "\n";
    result += jTextAreaPepite1.getText() + "\n";
    result += "[E17P2]" + "\n";
    if(jRadioButton3.isSelected()) result +="1"; else result += "0";
    if(jRadioButton4.isSelected()) result +="1"; else result += "0";
    result += "\n";
    result += jTextAreaPepite2.getText() + "\n";
    result += "[E17P3]" +"\n";
    if(jRadioButton5.isSelected()) result +="1"; else result += "0";
    if(jRadioButton6.isSelected()) result +="1"; else result += "0";
    result += "\n";
    result += jTextAreaPepite3.getText() + "\n";
    result += "\n";
    return result;
  }

  /**
   * Returns true only after all three sections are read. Fields already filled stay changed when a
   * later check returns false. Only IOException is caught. A flag line shorter than two characters
   * throws StringIndexOutOfBoundsException to the caller, and a missing flag line throws
   * NullPointerException.
   */
  public boolean loadTest(String filePath){
    String temp = new String();
    String temp2 = new String();
    try{
      File fichier = new File(filePath);
      FileInputStream fileInputStream = new FileInputStream(fichier);
      BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
      String questionToLoad = new String();

      // Everything before the "[E17P1]" marker is skipped. If the marker never appears, the end
      // of file throws an EOFException and false is returned.
      while(!questionToLoad.equals("[E17P1]")){
        if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
      }//Lecture du début du fichier jusqu'à la première question
      // The flag line comes right after the marker and is read the way getResult wrote it.
      temp = testToLoad.readLine();
      if(temp.charAt(0) == '1'){
        jRadioButton1.setSelected(true);
      }
      else if(temp.charAt(0) == '0'){
        jRadioButton1.setSelected(false);
      }
      else{
        return false;//On a lu un caractère incorrect
      }
      // The listeners act while this runs. For flags "11", selecting button 2 clears button 1, so
      // only Faux ends up selected.
      if(temp.charAt(1) == '1'){
        jRadioButton2.setSelected(true);
      }
      else if(temp.charAt(1) == '0'){
        jRadioButton2.setSelected(false);
      }
      else{
        return false;//On a lu un caractère incorrect
      }
      temp = "";
      // The justification is every line up to the next section marker, joined with "\n". A
      // missing marker makes readLine return null and throws NullPointerException here.
      while(!(temp2 = testToLoad.readLine()).equals("[E17P2]")){
        temp += temp2 + "\n";
      }
      // Only one trailing newline is removed, so inner blank lines survive. An empty justification
      // was saved as one empty line, which becomes "\n" here and then "".
      if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
      jTextAreaPepite1.setText(temp);

      // The N section follows the same rules as the M section above.
      temp = testToLoad.readLine();
      if(temp.charAt(0) == '1'){
        jRadioButton3.setSelected(true);
      }
      else if(temp.charAt(0) == '0'){
        jRadioButton3.setSelected(false);
      }
      else{
        return false;//On a lu un caractère incorrect
      }

      if(temp.charAt(1) == '1'){
        jRadioButton4.setSelected(true);
      }
      else if(temp.charAt(1) == '0'){
        jRadioButton4.setSelected(false);
      }
      else return false; //On a lu un caractère incorrect

      temp = "";
      // If the "[E17P3]" marker is missing, readLine returns null and this throws
      // NullPointerException.
      while( !(temp2 = testToLoad.readLine()).equals("[E17P3]")){
        temp += temp2 + "\n";
      }
      if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
      jTextAreaPepite2.setText(temp);

      // The P section follows the same rules as the M section above.
      temp = testToLoad.readLine();
      if(temp.charAt(0) == '1'){
        jRadioButton5.setSelected(true);
      }
      else if(temp.charAt(0) == '0'){
        jRadioButton5.setSelected(false);
      }
      else{
        return false;//On a lu un caractère incorrect
      }

      if(temp.charAt(1) == '1'){
        jRadioButton6.setSelected(true);
      }
      else if(temp.charAt(1) == '0'){
        jRadioButton6.setSelected(false);
      }
      else return false; //On a lu un caractère incorrect

      temp = "";
      // The lines up to the next section marker, "[E18P1]", or the end of file are joined with
      // "\n"; the empty lines that end the block are dropped.
      while( (temp2 = testToLoad.readLine()) != null && !temp2.equals("[E18P1]")){
        temp += temp2 + "\n";
      }
      while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
      jTextAreaPepite3.setText(temp);
      return true;
    }
    catch(IOException e1){//Une erreur s'est produite lors de l'ouverture du fichier ou de la lecture
      return false;
    }
  }

  /**
   * Returns true when the texts were applied and false when the language file could not be used. A
   * null language throws NullPointerException at the equals call. Any name other than "Francais"
   * is looked up as Languages//<name>.lg relative to the working directory.
   */
  public boolean setLanguage(String language){
    if(language.equals("Francais")){
      jTextArea1.setText("Indiquez si les points suivants appartiennent à la représentation graphique\nde la fonction f(x) = 2x - 5. Justifiez votre réponse");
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
    else {//On charge un fichier de langage externe
      try{
        FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
        BufferedReader languageToLoad = new BufferedReader( new InputStreamReader(fileInputStream) );
        String stemp;
        // A missing "[E17]" or "[Communs]" section ends in an EOFException and the French
        // fallback.
        do{//On vient se mettre au bon endroit dans le fichier
          if((stemp  = languageToLoad.readLine()) == null) throw new EOFException();
        } while( ! stemp.equals("[E17]") );
        // The statement is the two lines after "[E17]", joined with a newline. If the file ends
        // early, readLine returns null and string concatenation puts the text "null" into it.
        stemp = languageToLoad.readLine() + "\n";
        stemp += languageToLoad.readLine();
        jTextArea1.setText(stemp);//On entre l'énoncé

        // The search goes on from where the statement ended, so "[Communs]" must come after
        // "[E17]" in the file.
        do{//On vient se mettre au bon endroit dans le fichier
          if((stemp  = languageToLoad.readLine()) == null) throw new EOFException();
        } while( ! stemp.equals("[Communs]") );

        // Of the lines after "[Communs]", the first four are skipped, the fifth is the Vrai word,
        // the sixth the Faux word and the seventh the justification tooltip.
        for(int i = 0; i < 4; i++) stemp = languageToLoad.readLine(); //On saute 4 lignes
        stemp = languageToLoad.readLine();
        jRadioButton1.setText(stemp);//On entre le mot vrai
        jRadioButton3.setText(stemp);//On entre le mot vrai
        jRadioButton5.setText(stemp);//On entre le mot vrai
        stemp = languageToLoad.readLine();
        jRadioButton2.setText(stemp);//On entre le mot faux
        jRadioButton4.setText(stemp);//On entre le mot faux
        jRadioButton6.setText(stemp);//On entre le mot faux
        stemp = languageToLoad.readLine();
        jTextAreaPepite1.setToolTipText(stemp);
        jTextAreaPepite2.setToolTipText(stemp);
        jTextAreaPepite3.setToolTipText(stemp);
        return true;
      }
      catch(IOException e1){//Une erreur est survenue lors de la lecture du fichier
        // The French branch rewrites every text this method touches, so anything applied before
        // the failure is replaced. False tells the caller the file was not used.
        setLanguage("Francais");
        return false;
      }
    }
  }
}
