/*
 * Shows a single-choice question of five radio buttons, each placed beside an equation image,
 * inside a raised etched panel below a read-only prompt that sits over the shared background
 * image. The action handlers keep at most one button selected by clearing the other four whenever
 * one is turned on. getResult and loadTest share one text format: a "[E18P2]" header line followed
 * by a line of five '0'/'1' digits in button order, so an answer written by one can be restored by
 * the other. setLanguage takes the prompt from a language-file section with the same header and
 * falls back to the built-in French text.
 */
package Application;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class JPanelQuestion18Par2 extends JPanel {

  /**
   * Background label with bounds 355x40 at (15,50); the prompt text area is placed inside these
   * bounds, so the prompt appears over this image.
   */
  private   JLabel jLabel4 = new JLabel();
  private   JPanel jPanel1 = new JPanel(){
          public void paint(Graphics g){
          super.paint(g);
          }

  };
  private   JLabel jLabel6 = new JLabel();
  private   JLabel jLabel7 = new JLabel();
  private   JLabel jLabel5 = new JLabel();
  private   JLabel jLabel3 = new JLabel();
  /**
   * These buttons are not in a ButtonGroup. The action handlers below make them mutually
   * exclusive, and clicking the selected one again leaves none selected.
   */
  private   JRadioButton jRadioButton1 = new JRadioButton();
  private   JRadioButton jRadioButton2 = new JRadioButton();
  private   JRadioButton jRadioButton3 = new JRadioButton();
  private   JRadioButton jRadioButton4 = new JRadioButton();
  private   JRadioButton jRadioButton5 = new JRadioButton();
  private   JLabel jLabel8 = new JLabel();

  /**
   * The paths are resolved against the working directory. Which icon sits beside which button is
   * set by the bounds in jbInit, not by the numbers in the names.
   */
  private   ImageIcon imageIconEq1=new ImageIcon("Images//q18eq1.gif");
  private   ImageIcon imageIconEq2=new ImageIcon("Images//q18eq2.gif");
  private   ImageIcon imageIconEq3=new ImageIcon("Images//q18eq3.gif");
  private   ImageIcon imageIconEq4=new ImageIcon("Images//q18eq4.gif");
  private   ImageIcon imageIconEq5=new ImageIcon("Images//q18eq5.gif");

  private   JTextArea jTextArea1 = new JTextArea();

  /**
   * Any exception from jbInit is printed and swallowed, so the panel is still returned even if it
   * is only partly built.
   */
  public JPanelQuestion18Par2() {
    try {
      jbInit();
    }catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // With a null layout every child is placed by the absolute bounds below, within a 690x440
    // area.
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    jLabel4.setBounds(new Rectangle(15, 50, 355, 40));
    jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel4.setVerticalAlignment(SwingConstants.TOP);
    jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
    jPanel1.setBounds(new Rectangle(15, 155, 650, 100));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel1.setLayout(null);
    jLabel6.setBounds(new Rectangle(175, 65, 105, 25));
    jLabel6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel6.setIcon(imageIconEq4);
    jLabel7.setBounds(new Rectangle(485, 5, 95, 35));
    jLabel7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel7.setIcon(imageIconEq3);
    jLabel5.setBounds(new Rectangle(285, 10, 100, 25));
    jLabel5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel5.setIcon(imageIconEq2);
    jLabel3.setBounds(new Rectangle(85, 5, 110, 35));
    jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel3.setIcon(imageIconEq1);
    // On the top row, jRadioButton1 at x=70 sits beside jLabel3 (eq1) at x=85, button4 at 270
    // beside eq2 at 285, and button3 at 470 beside eq3 at 485. On the lower row, button2 at 160
    // sits beside eq4 at 175 and button5 at 380 beside eq5 at 395. So the answer digits, taken in
    // button order, stand for eq1, eq4, eq3, eq2 and eq5.
    jRadioButton1.setBounds(new Rectangle(70, 10, 15, 25));
    jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton1_actionPerformed(e);
      }
    });
    jRadioButton1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jRadioButton1_mouseClicked(e);
      }
    });
    jRadioButton2.setBounds(new Rectangle(160, 65, 15, 25));
    jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton2_actionPerformed(e);
      }
    });
    jRadioButton2.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jRadioButton1_mouseClicked(e);
      }
    });
    jRadioButton3.setBounds(new Rectangle(470, 10, 15, 25));
    jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton3_actionPerformed(e);
      }
    });
    jRadioButton3.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jRadioButton3_mouseClicked(e);
      }
    });
    jRadioButton4.setBounds(new Rectangle(270, 10, 15, 25));
    jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton4_actionPerformed(e);
      }
    });
    jRadioButton4.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jRadioButton4_mouseClicked(e);
      }
    });
    jRadioButton5.setBounds(new Rectangle(380, 65, 15, 25));
    jRadioButton5.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton5_actionPerformed(e);
      }
    });
    jRadioButton5.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jRadioButton5_mouseClicked(e);
      }
    });
    jLabel8.setBounds(new Rectangle(395, 65, 95, 25));
    jLabel8.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel8.setIcon(imageIconEq5);
    jTextArea1.setBounds(new Rectangle(75, 55, 295, 35));
    jTextArea1.setEditable(false);
    jTextArea1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    jTextArea1.setOpaque(false);
    jPanel1.add(jLabel8, null);
    jPanel1.add(jRadioButton5, null);
    jPanel1.add(jLabel6, null);
    jPanel1.add(jLabel7, null);
    jPanel1.add(jLabel5, null);
    jPanel1.add(jLabel3, null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jRadioButton4, null);
    // With a null layout the child added first is painted on top, so the text area must be added
    // before jLabel4 to stay visible over the background it overlaps.
    this.add(jTextArea1,null);
    this.add(jPanel1, null);
    this.add(jLabel4, null);
    // This is the French default; the setLanguage call below replaces it when the configured
    // language is another one.
    jTextArea1.setText("Cochez la fonction dont la droite (AB)\nest la représentation graphique");
    setLanguage(PepiteConfig.getLangue());
  }

  /**
   * Clears all five answers, which getResult then reports as "00000".
   */
  public void reset(){
    jRadioButton1.setSelected(false);
    jRadioButton2.setSelected(false);
    jRadioButton3.setSelected(false);
    jRadioButton4.setSelected(false);
    jRadioButton5.setSelected(false);
  }

  private void jRadioButton1_mouseClicked(MouseEvent e) {
  }

  private void jRadioButton2_mouseClicked(MouseEvent e) {
  }

  private void jRadioButton3_mouseClicked(MouseEvent e) {
  }

  private void jRadioButton4_mouseClicked(MouseEvent e) {
  }

  private void jRadioButton5_mouseClicked(MouseEvent e) {
  }



  /**
   * Builds the answer block: the header, then one character per button in the order 1 to 5, then a
   * newline. Example: with only jRadioButton3 selected, the result is "[E18P2]\n00100\n".
   */
  public String getResult(){
      String result="[E18P2]\n";
      if (jRadioButton1.isSelected()==true){
          result+="1";
      } else
          result+="0";
      if (jRadioButton2.isSelected()==true){
          result+="1";
      } else {
          result+="0";
      }
      if (jRadioButton3.isSelected()==true){
          result+="1";
      } else {
          result+="0";
      }
      if (jRadioButton4.isSelected()==true){
          result+="1";
      } else
          result+="0";
      if (jRadioButton5.isSelected()==true){
          result+="1";
      } else {
          result+="0";
      }

      result+="\n";
    return result;
  }

  /**
   * Restores the selections from the five-digit line after the header. Returns false if the file
   * cannot be opened or read, or if any of the five characters is neither '0' nor '1'.
   */
  public boolean loadTest(String filePath){
    String temp=new String();
    String ligne=new String();
    File fichier;
    try{
      fichier=new File(filePath);
      FileInputStream fileInputStream=new FileInputStream(fichier);
      BufferedReader testToLoad=new BufferedReader(new InputStreamReader(fileInputStream));
      ligne=new String();
      // Skips every line up to the exact "[E18P2]" header; if the file has no such header, the
      // end of file throws an EOFException and false is returned.
      while(!ligne.equals("[E18P2]")){
        if((ligne=testToLoad.readLine()) == null) throw new EOFException();
      }
      // Characters 0 to 4 map to buttons 1 to 5 and are checked in that order, stopping at the
      // first bad character, so buttons already set keep their new state. Example: "1x000" selects
      // button 1 and then returns false.
      temp=testToLoad.readLine();
      if (temp.charAt(0)=='1'){
        // setSelected fires no action event, so the exclusion handlers do not run here; a line
        // such as "11000" leaves two buttons selected.
        jRadioButton1.setSelected(true);
      } else {
        if (temp.charAt(0)=='0'){
          jRadioButton1.setSelected(false);
        } else {
          return false;
        }
      }
      if (temp.charAt(1)=='1'){
        jRadioButton2.setSelected(true);
      } else {
        if (temp.charAt(1)=='0'){
          jRadioButton2.setSelected(false);
        } else {
          return false;
        }
      }
      if (temp.charAt(2)=='1'){
        jRadioButton3.setSelected(true);
      } else {
        if (temp.charAt(2)=='0'){
          jRadioButton3.setSelected(false);
        } else {
          return false;
        }
      }
      if (temp.charAt(3)=='1'){
        jRadioButton4.setSelected(true);
      } else {
        if (temp.charAt(3)=='0'){
          jRadioButton4.setSelected(false);
        } else {
          return false;
        }
      }
      if (temp.charAt(4)=='1'){
        jRadioButton5.setSelected(true);
      } else {
        if (temp.charAt(4)=='0'){
          jRadioButton5.setSelected(false);
        } else {
          return false;
        }
      }
      return true;
    }catch(java.io.IOException e1){
      return false;
    }
  }

  /**
   * "Francais" uses the built-in text and reads no file. Any other name opens
   * Languages//<name>.lg, scans to the "[E18P2]" line and uses the next two lines as the prompt.
   * Any IOException, including the EOFException for a missing section, restores the French text
   * and returns false.
   */
  public boolean setLanguage(String language){
    if (language.equals("Francais")){
       jTextArea1.setText("Cochez la fonction dont la droite (AB)\nest la représentation graphique");
      } else {
        try{
          FileInputStream fileInputStream=new FileInputStream("Languages//"+language+".lg");
          BufferedReader languageToLoad=new BufferedReader(new InputStreamReader(fileInputStream));
          String stemp;
          do {
            if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
          } while (!stemp.equals("[E18P2]"));
          // Joining the two lines with "\n" keeps the same two-line shape as the French prompt
          // inside the 35-pixel-high text area.
          stemp=languageToLoad.readLine()+"\n";
          stemp+=languageToLoad.readLine();
          jTextArea1.setText(stemp);
        }catch(java.io.IOException e1){
          setLanguage("Francais");
          return false;
        }
    }
    return true;
  }
//boutons radio
  private void jRadioButton1_actionPerformed(ActionEvent e)
  {
    // The action event arrives after the click has toggled the state, so isSelected gives the new
    // value. Only turning a button on clears the others; turning it off changes nothing else.
    if(jRadioButton1.isSelected())
    {
    jRadioButton2.setSelected(false);
    jRadioButton3.setSelected(false);
    jRadioButton4.setSelected(false);
    jRadioButton5.setSelected(false);
  }
  }

  private void jRadioButton2_actionPerformed(ActionEvent e)
  {
    // Same exclusion as for button 1, clearing every button except button 2.
    if(jRadioButton2.isSelected())
    {
    jRadioButton1.setSelected(false);
    jRadioButton3.setSelected(false);
    jRadioButton4.setSelected(false);
    jRadioButton5.setSelected(false);
  }
}

  private void jRadioButton3_actionPerformed(ActionEvent e)
  {
   // Same exclusion, clearing every button except button 3.
   if(jRadioButton3.isSelected())
   {
    jRadioButton1.setSelected(false);
    jRadioButton2.setSelected(false);
    jRadioButton4.setSelected(false);
    jRadioButton5.setSelected(false);
  }
}

  private void jRadioButton4_actionPerformed(ActionEvent e)
  {
    // Same exclusion, clearing every button except button 4.
    if(jRadioButton4.isSelected())
    {
    jRadioButton1.setSelected(false);
    jRadioButton2.setSelected(false);
    jRadioButton3.setSelected(false);
    jRadioButton5.setSelected(false);
  }
}

  private void jRadioButton5_actionPerformed(ActionEvent e)
  {
    // Same exclusion, clearing every button except button 5.
    if(jRadioButton5.isSelected())
    {
      jRadioButton1.setSelected(false);
    jRadioButton2.setSelected(false);
    jRadioButton3.setSelected(false);
    jRadioButton4.setSelected(false);
  }
}

}
