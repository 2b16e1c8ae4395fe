/*
 * Builds a Swing panel for a three-item true/false exercise. Each item has a picture, a
 * "Vrai"/"Faux" pair of radio buttons and a scrollable justification area, all placed with
 * absolute pixel bounds. The buttons are not in a ButtonGroup. Instead, each pair's change
 * listeners clear the partner when one is selected, so a pair can also have neither selected.
 * getResult writes the answers as a text block under the markers "[E02P1]" to "[E02P3]", and
 * loadTest reads that same layout back from a file. setLanguage sets every visible text, either
 * from built-in French strings or from a language file.
 */
package Application;

import java.awt.Dimension;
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

public class JPanelQuestion2 extends JPanel  {
    /**
     * The nine boxes form three rows at y = 100, 195 and 295. Each row has a picture box at x =
     * 85, a button box at x = 215 and a justification box at x = 280. In the third row the buttons
     * sit in jPanel9 and the text in jPanel8, which breaks the numbering pattern of the first two
     * rows.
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
     * Buttons pair up as 1-2, 3-4 and 5-6 for items one to three. The odd button of each pair is
     * the "true" answer and the even one the "false" answer.
     */
    private JRadioButton jRadioButton1 = new JRadioButton();
    private JRadioButton jRadioButton2 = new JRadioButton();
    private JRadioButton jRadioButton3 = new JRadioButton();
    private JRadioButton jRadioButton4 = new JRadioButton();
    private JRadioButton jRadioButton5 = new JRadioButton();
    private JRadioButton jRadioButton6 = new JRadioButton();
    /**
     * Text areas 1, 2 and 3 hold the justifications for items one, two and three. Each is the view
     * of the scroll pane with the same number.
     */
    private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JScrollPane jScrollPane2 = new JScrollPane();
    private JTextAreaPepite jTextAreaPepite2 = new JTextAreaPepite();
    private JScrollPane jScrollPane3 = new JScrollPane();
    private JTextAreaPepite jTextAreaPepite3 = new JTextAreaPepite();
    private JTextArea jTextArea1 = new JTextArea();
    /**
     * These relative paths resolve against the process working directory. The icons appear in
     * jLabel2, jLabel3 and jLabel4, one per row.
     */
    ImageIcon imageIconQuestion2Cas1 = new ImageIcon( "Images//q2c1.gif");
    ImageIcon imageIconQuestion2Cas2 = new ImageIcon( "Images//q2c2.gif");
    ImageIcon imageIconQuestion2Cas3 = new ImageIcon( "Images//q2c3.gif");
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JLabel jLabel4 = new JLabel();

  //Construct the panel
    public JPanelQuestion2() {
    // Any exception while building is only printed, so the constructor still returns a panel that
    // may be only partly laid out.
    try {
        jbInit();} catch(Exception e) {e.printStackTrace();}
    }

    /**
     * Every container here uses a null layout, so each setBounds value is in pixels relative to
     * its parent box. For example, the buttons at (3, 15) and (3, 40) stack inside their 70 x 70
     * box.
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
        jRadioButton1.setBounds(new Rectangle(3, 15, 61, 15));
        // A ChangeListener fires on any button model change, such as rollover or press, not only
        // on selection. The handlers test isSelected so that only a selected state clears the
        // partner.
        jRadioButton1.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton1_stateChanged(e);
      }
    });
        jRadioButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton2.setBounds(new Rectangle(3, 40, 61, 15));
        jRadioButton2.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton2_stateChanged(e);
      }
    });
        jRadioButton3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton3.setBounds(new Rectangle(3, 15, 61, 15));
        jRadioButton3.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton3_stateChanged(e);
      }
    });
        jRadioButton4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton4.setBounds(new Rectangle(3, 40, 61, 15));
        jRadioButton4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton4_stateChanged(e);
              }
          });
        jRadioButton5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton5.setBounds(new Rectangle(3, 15, 61, 15));
        jRadioButton5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton5_stateChanged(e);
              }
          });
        jRadioButton6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton6.setBounds(new Rectangle(3, 40, 61, 15));
        jRadioButton6.addChangeListener(new javax.swing.event.ChangeListener() {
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
    jLabel1.setBounds(new Rectangle(45, 30, 595, 40));
    jLabel1.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel1.setVerticalAlignment(SwingConstants.NORTH);
    jLabel2.setBounds(new Rectangle(5, 20, 125, 30));
    jLabel2.setIcon(imageIconQuestion2Cas1);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setBounds(new Rectangle(5, 20, 125, 30));
    jLabel3.setIcon(imageIconQuestion2Cas2);
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setBounds(new Rectangle(5, 20, 125, 30));
    jLabel4.setIcon(imageIconQuestion2Cas3);
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jTextArea1.setBounds(new Rectangle(105, 35, 535, 30));
    jTextArea1.setOpaque(false);
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setEditable(false);
    jScrollPane2.getViewport();
    jScrollPane3.getViewport();
    jScrollPane3.getViewport();
    jPanel9.add(jRadioButton6,null);
    jPanel9.add(jRadioButton5,null);
    jPanel7.add(jLabel4,null);
    jPanel5.add(jRadioButton4,null);
    jPanel5.add(jRadioButton3,null);
    jPanel2.add(jRadioButton2,null);
    jPanel2.add(jRadioButton1,null);
    // Adding the text area to the viewport makes it the scrolled content of its 285 x 60 pane.
    jScrollPane3.getViewport().add(jTextAreaPepite3,null);
    jPanel8.add(jScrollPane3,null);
    jScrollPane2.getViewport().add(jTextAreaPepite2, null);
    jPanel6.add(jScrollPane2,null);
    jScrollPane1.getViewport().add(jTextAreaPepite1, null);
    jPanel3.add(jScrollPane1,null);
    jPanel4.add(jLabel3,null);
    jPanel1.add(jLabel2,null);
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    this.setAutoscrolls(true);
    // Components added first are painted on top in Swing. Adding the non-opaque jTextArea1 before
    // jLabel1 keeps the instruction text visible over the background image, whose bounds it
    // overlaps.
    this.add(jTextArea1, null);
        this.add(jLabel1,null);
    this.add(jPanel8, null);
    this.add(jPanel6, null);
    this.add(jPanel5, null);
    this.add(jPanel4, null);
    this.add(jPanel3, null);
    this.add(jPanel2, null);
    this.add(jPanel1, null);
    this.add(jPanel9, null);
    this.add(jPanel7, null);
    // These French defaults are set first. setLanguage below then keeps them for "Francais",
    // replaces them from a file, or rewrites them after a failed file read.
    jTextArea1.setText("Indiquez si les propri\u00e9t\u00e9s suivantes sont vraies pour toutes les valeurs de a.\nJustifiez votre r\u00e9ponse.");
    jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
    jTextAreaPepite2.setToolTipText("Tapez ici votre justification");
    jTextAreaPepite3.setToolTipText("Tapez ici votre justification");
    jRadioButton1.setText("Vrai");
    jRadioButton2.setText("Faux");
    jRadioButton3.setText("Vrai");
    jRadioButton4.setText("Faux");
    jRadioButton5.setText("Vrai");
    jRadioButton6.setText("Faux");
    this.setLanguage(PepiteConfig.getLangue());
}

    /**
     * Clearing a button fires its listener, but the handlers do nothing for an unselected button,
     * so resetting causes no further changes.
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
     * Example: with "Vrai" on, clicking "Faux" selects button 2, whose handler clears button 1.
     * Button 1's handler then sees it unselected and stops, so the pair never loops.
     */
    private void jRadioButton1_stateChanged(ChangeEvent e) {
        if (jRadioButton1.isSelected()==true) jRadioButton2.setSelected(false);
    }

    private void jRadioButton2_stateChanged(ChangeEvent e) {
        if (jRadioButton2.isSelected()==true) jRadioButton1.setSelected(false);
    }

    private void jRadioButton3_stateChanged(ChangeEvent e) {
        if (jRadioButton3.isSelected()==true) jRadioButton4.setSelected(false);
    }

    private void jRadioButton4_stateChanged(ChangeEvent e) {
        if (jRadioButton4.isSelected()==true) jRadioButton3.setSelected(false);
    }

    private void jRadioButton5_stateChanged(ChangeEvent e) {
        if (jRadioButton5.isSelected()==true) jRadioButton6.setSelected(false);
    }
   
  
    private void jRadioButton6_stateChanged(ChangeEvent e) {
        if (jRadioButton6.isSelected()==true) jRadioButton5.setSelected(false);
    }
/**
 * Example output: item one with "Vrai" and text "car a>0", item two untouched, item three with
 * "Faux" and no text gives "[E02P1]\n10\ncar a>0\n[E02P2]\n00\n\n[E02P3]\n01\n\n". The
 * justification is written raw, so a multi-line answer spans several lines before the next marker.
 */
public String getResult(){
String result = new String();
result += "[E02P1]\n";
if (jRadioButton1.isSelected()==true) {result+="1";}
    else {result+="0";}
if (jRadioButton2.isSelected()==true) {result+="1";}
    else {result+="0";}
result += "\n";
result += jTextAreaPepite1.getText();
result += "\n";
result += "[E02P2]\n";
if (jRadioButton3.isSelected()==true) {result+="1";}
    else {result+="0";}
if (jRadioButton4.isSelected()==true) {result+="1";}
    else {result+="0";}
result += "\n";
result += jTextAreaPepite2.getText();
result += "\n";
result += "[E02P3]\n";
if (jRadioButton5.isSelected()==true) {result+="1";}
    else {result+="0";}
if (jRadioButton6.isSelected()==true) {result+="1";}
    else {result+="0";}
result += "\n";
result += jTextAreaPepite3.getText();
result += "\n";
return result;
}

/**
 * The file is read with the platform default charset. The method returns false on an IOException
 * or on a selection digit other than '0' or '1'. Fields already filled before that point keep
 * their loaded values. A selection line shorter than two characters raises a
 * StringIndexOutOfBoundsException, which is not caught here.
 */
public boolean loadTest(String filePath){
String temp = new String();
String temp2 = new String();
try{
    File fichier = new File(filePath);
    FileInputStream fileInputStream = new FileInputStream(fichier);
    BufferedReader testToLoad=new BufferedReader(new InputStreamReader(fileInputStream));
    String questionToLoad=new String();
    // Skips lines until the exact marker "[E02P1]". If the file has no such line, the end of file
    // throws an EOFException and false is returned.
    do{if((questionToLoad=testToLoad.readLine()) == null) throw new EOFException();}while (!questionToLoad.equals("[E02P1]"));
        // The line right after the marker must hold two digits: the first for "Vrai" and the
        // second for "Faux". Because the listeners run on each setSelected, "11" ends with only
        // "Faux" selected: setting button 2 clears button 1.
        temp=testToLoad.readLine();
    if (temp.charAt(0)=='1'){jRadioButton1.setSelected(true);}
        else if (temp.charAt(0)=='0'){jRadioButton1.setSelected(false);}
            else return false;
    if (temp.charAt(1)=='1'){jRadioButton2.setSelected(true);}
        else if (temp.charAt(1)=='0'){jRadioButton2.setSelected(false);}
            else return false;    
    temp="";
    // Justification lines are joined with "\n". Reaching end of file before "[E02P2]" throws a
    // NullPointerException.
    while (!(temp2=testToLoad.readLine()).equals("[E02P2]")){temp += temp2 + "\n";}
    // Removing exactly one newline undoes getResult's encoding. Text "ab\ncd" is written as lines
    // "ab" and "cd", rebuilt as "ab\ncd\n" and trimmed back to "ab\ncd". Text "ab\n" comes back as
    // "ab\n" as well.
    if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
    jTextAreaPepite1.setText(temp);
    temp=testToLoad.readLine();
    if (temp.charAt(0)=='1'){jRadioButton3.setSelected(true);}
        else if (temp.charAt(0)=='0'){jRadioButton3.setSelected(false);}
            else return false;    
    if (temp.charAt(1)=='1'){jRadioButton4.setSelected(true);}
        else if (temp.charAt(1)=='0'){jRadioButton4.setSelected(false);}
            else return false;    
    temp="";
    // Same read for item two, ending at the third item's marker.
    while (!(temp2=testToLoad.readLine()).equals("[E02P3]")){temp += temp2 + "\n";}
        if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
        jTextAreaPepite2.setText(temp);
    // The third item's selection line follows "[E02P3]" under the same digit rules.
    temp=testToLoad.readLine();
    if (temp.charAt(0)=='1'){jRadioButton5.setSelected(true);}
        else if (temp.charAt(0)=='0'){jRadioButton5.setSelected(false);}
            else return false;    
    if (temp.charAt(1)=='1'){jRadioButton6.setSelected(true);}
        else if (temp.charAt(1)=='0'){jRadioButton6.setSelected(false);}
            else return false;    
    temp="";
    // The lines up to the next section marker, "[E03]", or the end of file are joined with "\n";
    // the empty lines that end the block are dropped.
    while ((temp2=testToLoad.readLine()) != null && !temp2.equals("[E03]")){temp += temp2 + "\n";}
    while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
    // Unlike items one and two, where only one newline is removed, a third justification that ends
    // with newlines loses all of them on loading.
    jTextAreaPepite3.setText(temp);
    
    // True is returned only once all three items have been read and applied.
    return true;
    }catch (IOException e1) {return false;}
    }

/**
 * "Francais" uses the built-in strings and reads no file. Any other name is read from
 * "Languages//<name>.lg" under the working directory. A missing file raises FileNotFoundException,
 * which is an IOException, so it falls back to French.
 */
public boolean setLanguage(String language){
    if (language.equals("Francais")) {
        jTextArea1.setText("Indiquez si les propri\u00e9t\u00e9s suivantes sont vraies pour toutes les valeurs de a.\nJustifiez votre r\u00e9ponse.");
        jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
        jTextAreaPepite2.setToolTipText("Tapez ici votre justification");
        jTextAreaPepite3.setToolTipText("Tapez ici votre justification");
        jRadioButton1.setText("Vrai");
        jRadioButton2.setText("Faux");
        jRadioButton3.setText("Vrai");
        jRadioButton4.setText("Faux");
        jRadioButton5.setText("Vrai");
        jRadioButton6.setText("Faux");
        return true;}
    try {
        FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
        BufferedReader languageToLoad=new BufferedReader(new InputStreamReader(fileInputStream));
        String stemp;
        // Skips to the "[E02]" section, and the next two lines become the two-line instruction
        // text. A missing section ends in an EOFException, which restores the French texts.
        do {if((stemp=languageToLoad.readLine()) == null) throw new EOFException();} while (stemp.equals("[E02]")==false);
        // The two lines after "[E02]" are joined with a newline to form the two-line instruction
        // text.
        stemp=languageToLoad.readLine()+"\n";
        stemp +=languageToLoad.readLine();
        jTextArea1.setText(stemp);
        // The search resumes from the current position, so "[Communs]" must come after "[E02]" in
        // the file. Otherwise the end of file is reached and the French fallback runs.
        do {if((stemp=languageToLoad.readLine()) == null) throw new EOFException();} while (stemp.equals("[Communs]")==false);
        // After "[Communs]", the first four lines are skipped. The fifth labels every "true"
        // button, the sixth every "false" button, and the seventh becomes the tooltip of all three
        // text areas.
        for (int i=0;i<4;i++) stemp=languageToLoad.readLine();
        stemp=languageToLoad.readLine();
        jRadioButton1.setText(stemp);
        jRadioButton3.setText(stemp);
        jRadioButton5.setText(stemp);
        stemp=languageToLoad.readLine();
        jRadioButton2.setText(stemp);
        jRadioButton4.setText(stemp);
        jRadioButton6.setText(stemp);
        stemp=languageToLoad.readLine();
        jTextAreaPepite1.setToolTipText(stemp);
        jTextAreaPepite2.setToolTipText(stemp);
        jTextAreaPepite3.setToolTipText(stemp);
        
        return true;
        }
    catch (IOException e1) {
        // The fallback rewrites every text, including an instruction already taken from the file,
        // so the panel never shows a mix of two languages. False tells the caller the file was not
        // used.
        setLanguage("Francais");
        return false;
        }
    }
}
