/*
 * Builds the first part of the exercise. On the left are four titled step boxes, each with an
 * instruction label. Beside each step is an answer box: step 1 shows a fixed x, and steps 2 to 4
 * each hold a text field. getResult writes the three answers under an [E11P1] header, and loadTest
 * reads them back from that header in the same order. setLanguage either fills every text from a
 * language file or restores the built-in French texts, and the constructor applies the configured
 * language once all components exist.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelQuestion11Par1 extends JPanel {

  /**
   * jPanel1, jPanel4, jPanel6 and jPanel8 are the titled step boxes; jPanel2, jPanel3, jPanel5 and
   * jPanel7 are the answer boxes beside them, in the same order.
   */
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private JLabel jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();
  private JPanel jPanel3 = new JPanel();
  private JPanel jPanel4 = new JPanel();
  private JLabel jLabel5 = new JLabel();
  private JPanel jPanel5 = new JPanel();
  private JPanel jPanel6 = new JPanel();
  private JLabel jLabel8 = new JLabel();
  private JPanel jPanel7 = new JPanel();
  private JPanel jPanel8 = new JPanel();
  private JLabel jLabel12 = new JLabel();

  /**
   * Answers for steps 2, 3 and 4, placed in jPanel3, jPanel5 and jPanel7 respectively.
   */
  private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
  private JTextFieldPepite jTextFieldPepite2 = new JTextFieldPepite();
  private JTextFieldPepite jTextFieldPepite3 = new JTextFieldPepite();

  private JLabel jLabel7 = new JLabel(JFrameTest.imageIconFondQuestion);
  private JTextArea jTextArea1 = new JTextArea();

  public JPanelQuestion11Par1() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setSize(new Dimension(690, 373));
    setLayout(null);
    // Rows are 70 pixels apart: the step boxes start at y 40, 110, 180 and 250, and each answer
    // box starts 9 pixels lower, at 49, 119, 189 and 259.
    jPanel1.setBounds(new Rectangle(50, 40, 400, 60));
    // setLanguage later renames this border by casting getBorder() to TitledBorder, so each step
    // box must keep a TitledBorder or that cast fails.
    jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Etape 1", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0, 0, 132)));
    jPanel1.setLayout(null);
    jPanel2.setBounds(new Rectangle(445, 49, 170, 49));
    jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel2.setLayout(null);
    jLabel2.setBounds(new Rectangle(15, 20, 380, 30));
    jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
    // Step 1's answer box holds only this fixed label and no field, so only three answers are
    // saved and restored.
    jLabel3.setText("x");
    jLabel3.setBounds(new Rectangle(80, 15, 10, 20));
    jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
    jPanel3.setBounds(new Rectangle(445, 119, 170, 49));
    jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel3.setLayout(null);
    jPanel4.setBounds(new Rectangle(50, 110, 400, 60));
    jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Etape 2", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0, 0, 132)));
    jPanel4.setLayout(null);
    jLabel5.setBounds(new Rectangle(15, 20, 380, 30));
    jLabel5.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
    jPanel5.setBounds(new Rectangle(445, 189, 170, 49));
    jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel5.setLayout(null);
    jPanel6.setBounds(new Rectangle(50, 180, 400, 60));
    jPanel6.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Etape 3", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0, 0, 132)));
    jPanel6.setLayout(null);
    jLabel8.setBounds(new Rectangle(15, 20, 380, 30));
    jLabel8.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
    jPanel7.setBounds(new Rectangle(445, 259, 170, 49));
    jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel7.setLayout(null);
    jPanel8.setBounds(new Rectangle(50, 250, 400, 60));
    jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Etape 4", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0, 0, 132)));
    jPanel8.setLayout(null);
    jLabel12.setBounds(new Rectangle(15, 20, 380, 30));
    jLabel12.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
    jTextFieldPepite1.setBounds(new Rectangle(15, 15, 145, 25));
    jTextFieldPepite2.setBounds(new Rectangle(15, 15, 145, 25));
    jTextFieldPepite3.setBounds(new Rectangle(15, 15, 145, 25));
    jLabel7.setBounds(new Rectangle(35, 10, 600, 25));
    jLabel7.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel7.setVerticalAlignment(SwingConstants.TOP);
    jTextArea1.setBounds(new Rectangle(95, 15, 540, 20));
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));

    this.add(jTextArea1, null);
    this.add(jLabel7, null);
    jPanel8.add(jLabel12, null);
    this.add(jPanel8, null);
    jPanel7.add(jTextFieldPepite3, null);  
    this.add(jPanel7, null);
    jPanel6.add(jLabel8, null);
    this.add(jPanel6, null);
    jPanel5.add(jTextFieldPepite2, null);
    this.add(jPanel5, null);
    jPanel4.add(jLabel5, null);
    this.add(jPanel4, null);
    jPanel3.add(jTextFieldPepite1, null);
    this.add(jPanel3, null);
    jPanel2.add(jLabel3, null);
    this.add(jPanel2,null);
    jPanel1.add(jLabel2, null);
    this.add(jPanel1, null);

    // Fills in the French texts here; the setLanguage call at the end replaces them when another
    // language is configured.
    jTextArea1.setText("Traduisez à l'aide d'expressions algébriques les étapes de ce programme de calcul");
    ((TitledBorder)jPanel1.getBorder()).setTitle("Etape 1");
    ((TitledBorder)jPanel4.getBorder()).setTitle("Etape 2");
    ((TitledBorder)jPanel6.getBorder()).setTitle("Etape 3");
    ((TitledBorder)jPanel8.getBorder()).setTitle("Etape 4");
    jLabel2.setText("Soit un nombre de départ désigné par x");
    jLabel5.setText("Prendre le carré du triple de ce nombre");
    jLabel8.setText("Retrancher 5 au résultat");
    jLabel12.setText("Prendre l'inverse du résultat obtenu");

   jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
   jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
   jTextFieldPepite3.setToolTipText("Tapez ici le résultat");

   setLanguage(PepiteConfig.getLangue());
  }//method jbInit

  /**
   * Clears only the three fields; the step-1 label never changes.
   */
  public void reset() {
    jTextFieldPepite1.setText("");
    jTextFieldPepite2.setText("");
    jTextFieldPepite3.setText("");
  }

  /**
   * Writes the header and then one line per answer, empty answers included, so loadTest can read
   * the answers back by position. For example, answers a, b and an empty field give
   * "[E11P1]\na\nb\n\n".
   */
  public String getResult() {
    String result = "[E11P1]\n";

    result += jTextFieldPepite1.getText() + "\n";
    result += jTextFieldPepite2.getText() + "\n";
    result += jTextFieldPepite3.getText() + "\n";

    return result;
  }

  /**
   * Finds [E11P1] in the saved file and fills the three fields from the following lines, in the
   * order getResult wrote them. A missing header gives an EOFException and false. A short file
   * sets fields to null text.
   */
  public boolean loadTest(String filePath)   {
    String temp = new String();
    String questionToLoad = new String();

    try{
      // A missing or unreadable file raises an IOException, which is caught below, and the fields
      // keep their current text.
      File fichier = new File(filePath);
      FileInputStream fileInputStream = new FileInputStream(fichier);
      BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

      // Reads until a line equals [E11P1] exactly, so the first matching section in the file is
      // the one loaded.
      do
        if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
      while(!(questionToLoad.equals("[E11P1]")));

      temp = testToLoad.readLine();
      jTextFieldPepite1.setText(temp);
      temp = testToLoad.readLine();
      jTextFieldPepite2.setText(temp);
      temp = testToLoad.readLine();
      jTextFieldPepite3.setText(temp);

      return true;
    }
    catch(IOException e1){
      return false;
    }
  }

  /**
   * Any language other than Francais is read from Languages//<language>.lg. Its [E11P1] section
   * must list, in this order, the instruction line, the four step titles and the four step texts.
   */
  public boolean setLanguage(String language)  {

    if(!(language.equals("Francais")))   {
      try {
        FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
        BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
        String stemp;

        do {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while(!stemp.equals("[E11P1]"));

        stemp = languageToLoad.readLine();
        jTextArea1.setText(stemp);

        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel1.getBorder()).setTitle(stemp);

        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel4.getBorder()).setTitle(stemp);

        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel6.getBorder()).setTitle(stemp);

        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel8.getBorder()).setTitle(stemp);

        // Step texts follow the titles in the same order: steps 1, 2, 3 and 4 go to jLabel2,
        // jLabel5, jLabel8 and jLabel12.
        stemp = languageToLoad.readLine();
        jLabel2.setText(stemp);

        stemp = languageToLoad.readLine();
        jLabel5.setText(stemp);

        stemp = languageToLoad.readLine();
        jLabel8.setText(stemp);

        stemp = languageToLoad.readLine();
        jLabel12.setText(stemp);

        // The search for [Communs] starts after the [E11P1] lines just read, so [Communs] must
        // come later in the file.
        do {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while(!stemp.equals("[Communs]"));

        for (int i = 0 ; i < 7 ; i ++)
          stemp = languageToLoad.readLine();

        stemp = languageToLoad.readLine();
        jTextFieldPepite1.setToolTipText(stemp);
        jTextFieldPepite2.setToolTipText(stemp);
        jTextFieldPepite3.setToolTipText(stemp);
        return true;
      }
      catch(IOException e1) {
        // Restores every French text, including any already overwritten from the file before the
        // error; the French branch reads no file, so the recursion ends after one call.
        setLanguage("Francais");
        return false;
      }
    }
    else {
      // Uses the same texts jbInit sets, so switching back to French restores the panel's initial
      // wording.
      jTextArea1.setText("Traduisez à l'aide d'expressions algébriques les étapes de ce programme de calcul");
      ((TitledBorder)jPanel1.getBorder()).setTitle("Etape 1");
      ((TitledBorder)jPanel4.getBorder()).setTitle("Etape 2");
      ((TitledBorder)jPanel6.getBorder()).setTitle("Etape 3");
      ((TitledBorder)jPanel8.getBorder()).setTitle("Etape 4");
      jLabel2.setText("Soit un nombre de départ désigné par x");
      jLabel5.setText("Prendre le carré du triple de ce nombre");
      jLabel8.setText("Retrancher 5 au résultat");
      jLabel12.setText("Prendre l'inverse du résultat obtenu");

      jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
      jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
      jTextFieldPepite3.setToolTipText("Tapez ici le résultat");
      return true;
    }
  }//method setLanguage
 
}//class JPanelQuestion11Par1
