/*
 * Holds the first part of the question: an answer field labelled "m=" and a scrolling area for the
 * working, each in a titled panel, under a statement drawn over the shared background icon.
 * getResult writes a "[E18P1]" block made of the header, the answer line, the working text and a
 * blank line. loadTest finds that header in a saved file and reads the same layout back, stopping
 * at "[E18P2]". setLanguage either sets the built-in French strings or reads the "[E18P1]" and
 * "[Communs]" sections of a language file. The French strings in jbInit and in setLanguage are the
 * same and must be kept in step.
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelQuestion18Par1 extends JPanel {
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
  private JLabel jLabel3 = new JLabel();
  private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
  private JLabel jLabel4 = new JLabel();
  private JTextArea jTextArea1 = new JTextArea();

  public JPanelQuestion18Par1() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // A null layout, so the bounds below place each child; the bounds of children inside jPanel1
    // and jPanel2 are relative to those panels.
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    jPanel1.setBounds(new Rectangle(25, 90, 420, 95));
    // setLanguage later casts this border to TitledBorder to change its title, so it has to stay a
    // TitledBorder.
    jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.
        createEtchedBorder(EtchedBorder.RAISED), "Calculs",
                                                       TitledBorder.LEFT,
                                                       TitledBorder.DEFAULT_POSITION,
                                                       new Font("Times New Roman",
        Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
    jPanel1.setLayout(null);
    jPanel2.setBounds(new Rectangle(25, 205, 420, 60));
    jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.
        createEtchedBorder(EtchedBorder.RAISED), "R\u00e9sultat",
                                                       TitledBorder.LEFT,
                                                       TitledBorder.DEFAULT_POSITION,
                                                       new Font("Times New Roman",
        Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
    jPanel2.setLayout(null);
    jScrollPane1.setBounds(new Rectangle(5, 20, 410, 70));
    jLabel3.setBounds(new Rectangle(56, 25, 32, 25));
    jLabel3.setText("m =");
    jLabel3.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 15));
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
    jTextFieldPepite1.setBounds(new Rectangle(95, 25, 270, 25));
    jLabel4.setBounds(new Rectangle(25, 30, 355, 40));
    jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel4.setVerticalAlignment(SwingConstants.TOP);
    jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
    jTextArea1.setBounds(new Rectangle(85, 35, 295, 35));
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    // The text area is added before jLabel4, so Swing paints it over the icon, and the icon shows
    // through its non-opaque background.
    this.add(jTextArea1, null);
    this.add(jLabel4, null);
    this.add(jPanel2, null);
    // The working area sits in the scroll pane's viewport, so long calculations scroll inside the
    // fixed 410x70 box.
    jScrollPane1.getViewport().add(jTextAreaPepite1, null);
    jPanel1.add(jScrollPane1, null);
    this.add(jPanel1, null);
    jPanel2.add(jTextFieldPepite1, null);
    jPanel2.add(jLabel3, null);

    jTextArea1.setText(
        "D\u00e9terminez le coefficient directeur a de la droite (AB)\nNotez, si besoin, les calculs r\u00e9alis\u00e9s");

    jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
    jLabel3.setText("m=");
    jTextFieldPepite1.setToolTipText("Tapez ici le r\u00e9sultat");
    ( (TitledBorder) jPanel1.getBorder()).setTitle("Calculs");
    ( (TitledBorder) jPanel2.getBorder()).setTitle("R\u00e9sultat");
    // Runs after the French defaults, so a configured language replaces them right away.
    this.setLanguage(PepiteConfig.getLangue());
  }

  public void reset() {
    jTextAreaPepite1.setText("");
    jTextFieldPepite1.setText("");
  }

  public String getResult() {
    String result = new String();
    // For an answer "2" and working "x", the block is "[E18P1]\n2\nx\n\n".
    result += "[E18P1]\n";
    result += jTextFieldPepite1.getText() + "\n";
    // The empty line after the calculation text ends the block; loadTest reads up to the next marker.
    result += jTextAreaPepite1.getText() + "\n\n";
    return result;
  }

  public boolean loadTest(String filePath) {
    String temp = new String();
    String temp2 = new String();
    try {
      File fichier = new File(filePath);
      FileInputStream fileInputStream = new FileInputStream(fichier);
      BufferedReader testToLoad = new BufferedReader(
          new InputStreamReader(fileInputStream));

      String questionToLoad = new String();
      // Skips lines until the "[E18P1]" header; a file without it reaches end of stream, and the
      // EOFException then gives a false return.
      do {
        if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
      }
      while (!questionToLoad.equals("[E18P1]"));

      // The line right after the header is the answer field's text.
      temp = testToLoad.readLine();
      jTextFieldPepite1.setText(temp);

      temp = "";
      // The lines up to the next section marker, "[E18P2]", or the end of file are joined with
      // "\n"; the empty lines that end the block are dropped.
      while ((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E18P2]"))
        temp += temp2 + "\n";
      while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
      // For file lines "x", "" and then "[E18P2]", temp builds to "x\n\n" and is trimmed to "x";
      // any empty lines at the end of the working text are lost the same way.
      jTextAreaPepite1.setText(temp);

    }
    catch (IOException e1) {
      // Any read failure, including a file without the header, returns false.
      return false;
    }
    return true;
  }

  public boolean setLanguage(String language) {
    String stemp;
    if (language.equals("Francais")) {
      jTextArea1.setText(
        "D\u00e9terminez le coefficient directeur a de la droite (AB)\nNotez, si besoin, les calculs r\u00e9alis\u00e9s");

      jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
      jLabel3.setText("m=");
      jTextFieldPepite1.setToolTipText("Tapez ici le r\u00e9sultat");
      ( (TitledBorder) jPanel1.getBorder()).setTitle("Calculs");
      ( (TitledBorder) jPanel2.getBorder()).setTitle("R\u00e9sultat");
      return true;
    }
    else {
      try {
        FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
        BufferedReader languageToLoad = new BufferedReader(
             new InputStreamReader(fileInputStream));

         // In the language file, the two lines after "[E18P1]" are the statement and the third is
         // the answer label.
         do {
           if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
         }
         while (!stemp.equals("[E18P1]"));
         stemp = languageToLoad.readLine()+"\n";
         stemp += languageToLoad.readLine();
         jTextArea1.setText(stemp);
         stemp = languageToLoad.readLine();
         jLabel3.setText(stemp);
         do {
           if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
         }
         while (!stemp.equals("[Communs]"));
         for(int i=0;i<7;i++){
           stemp = languageToLoad.readLine();
         }
         stemp = languageToLoad.readLine();
         jTextFieldPepite1.setToolTipText(stemp);
         stemp = languageToLoad.readLine();
         jTextAreaPepite1.setToolTipText(stemp);
         stemp = languageToLoad.readLine();
         ( (TitledBorder) jPanel1.getBorder()).setTitle(stemp);
         stemp = languageToLoad.readLine();
         ( (TitledBorder) jPanel2.getBorder()).setTitle(stemp);
      }
      catch (IOException e1) {
        // On failure, puts back the French texts and reports false.
        this.setLanguage("Francais");
        return false;
      }
    }
    return true;
  }
}
