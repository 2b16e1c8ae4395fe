/*
 * Shows a two-part exercise: each part has a prompt around an expression image, five candidate
 * images that each pair with a radio button, and a scrollable text area for working. The change
 * listeners keep at most one button selected in each group of five, and reset clears both groups
 * and both areas. getResult writes the selections as a 0/1 string and the area text under the
 * "[E09P11]" and "[E09P12]" headers, and loadTest reads that layout back from a file. setLanguage
 * sets the label and tooltip texts, either from a language file or from built-in French strings.
 */
package Application;

import java.awt.Color;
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
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;

public class JPanelQuestion9Par1 extends JPanel {
  /**
   * First group: jLabel1, jLabel3 and jLabel2 form the prompt line, and jPanel1 holds radio
   * buttons 1 to 5, their image labels 4 to 8, and jScrollPane1 wrapping jTextAreaPepite1.
   */
  private JLabel jLabel1 = new JLabel();
  private JPanel jPanel1 = new JPanel();
  private JLabel jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();
  private JRadioButton jRadioButton1 = new JRadioButton ();
  private JRadioButton jRadioButton2 = new JRadioButton ();
  private JRadioButton jRadioButton3 = new JRadioButton ();
  private JRadioButton jRadioButton4 = new JRadioButton ();
  private JRadioButton jRadioButton5 = new JRadioButton ();
  private JScrollPane jScrollPane1 = new JScrollPane ();
  private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite ();
  private JLabel jLabel4 = new JLabel ();
  private JLabel jLabel5 = new JLabel ();
  private JLabel jLabel6 = new JLabel ();
  private JLabel jLabel7 = new JLabel ();
  private JLabel jLabel8 = new JLabel ();
  private JLabel jLabel9 = new JLabel ();
  private JLabel jLabel10 = new JLabel ();
  private JLabel jLabel11 = new JLabel ();
  /**
   * The second group mirrors the first: jLabel11, jLabel10 and jLabel9 form its prompt, and
   * jPanel2 holds radio buttons 6 to 10, image labels 12 to 16, and jScrollPane2 wrapping
   * jTextAreaPepite2.
   */
  private JPanel jPanel2 = new JPanel ();
  private JLabel jLabel12 = new JLabel ();
  private JLabel jLabel13 = new JLabel ();
  private JLabel jLabel14 = new JLabel ();
  private JLabel jLabel15 = new JLabel ();
  private JLabel jLabel16 = new JLabel ();
  private JScrollPane jScrollPane2 = new JScrollPane ();
  private JTextAreaPepite jTextAreaPepite2 = new JTextAreaPepite ();
  private JRadioButton jRadioButton6 = new JRadioButton ();
  private JRadioButton jRadioButton7 = new JRadioButton ();
  private JRadioButton jRadioButton8 = new JRadioButton ();
  private JRadioButton jRadioButton9 = new JRadioButton ();
  private JRadioButton jRadioButton10 = new JRadioButton ();


  /**
   * Images for the first part are the expression shown in the prompt and five candidates; the
   * paths are relative to the working directory of the running process.
   */
  private ImageIcon imageIconEn1 = new ImageIcon("Images//q9p1en1.gif");
  private ImageIcon imageIconCas1Exp1 = new ImageIcon("Images//q9p1c1exp1.gif");
  private ImageIcon imageIconCas1Exp2 = new ImageIcon("Images//q9p1c1exp2.gif");
  private ImageIcon imageIconCas1Exp3 = new ImageIcon("Images//q9p1c1exp3.gif");
  private ImageIcon imageIconCas1Exp4 = new ImageIcon("Images//q9p1c1exp4.gif");
  private ImageIcon imageIconCas1Exp5 = new ImageIcon("Images//q9p1c1exp5.gif");

  /**
   * The second part's images go into jPanel2 at the same positions as the first part's.
   */
  private ImageIcon imageIconEn2 = new ImageIcon("Images//q9p1en2.gif");
  private ImageIcon imageIconCas2Exp1 = new ImageIcon("Images//q9p1c2exp1.gif");
  private ImageIcon imageIconCas2Exp2 = new ImageIcon("Images//q9p1c2exp2.gif");
  private ImageIcon imageIconCas2Exp3 = new ImageIcon("Images//q9p1c2exp3.gif");
  private ImageIcon imageIconCas2Exp4 = new ImageIcon("Images//q9p1c2exp4.gif");
  private ImageIcon imageIconCas2Exp5 = new ImageIcon("Images//q9p1c2exp5.gif");

  /**
   * Any exception from building the layout is only printed, so the panel is still created,
   * possibly with some of its components missing.
   */
  public JPanelQuestion9Par1() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds both groups with absolute bounds, wires each radio button to its own listener, adds the
   * components, and then applies the configured language.
   */
  private void jbInit() throws Exception {
    this.setSize(new Dimension(690, 373));
    // With a null layout every child needs explicit bounds; the panel is 690 by 373 and each group
    // panel is 620 by 130.
    this.setLayout(null);
    jLabel1.setBounds(new Rectangle(40, 20, 100, 20));
    jLabel1.setForeground(new Color(0, 0, 132));
    jLabel1.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15));
    jLabel1.setOpaque(true);
    jPanel1.setBounds(new Rectangle(25, 30, 620, 130));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel1.setLayout(null);
    jLabel2.setBounds(new Rectangle(210, 20, 185, 20));
    jLabel2.setForeground(new Color(0, 0, 132));
    jLabel2.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15));
    jLabel2.setOpaque(true);
    jLabel3.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel3.setOpaque(true);
    jLabel3.setBounds(new Rectangle(140, 20, 70, 20));
    jLabel3.setIcon(imageIconEn1);
    // Each button sits 25 pixels left of its image label and 5 pixels lower. Button 1 at (15,30)
    // pairs with jLabel4 at (40,25), which shows candidate 1, and button 2 at (170,30) pairs with
    // jLabel7 for candidate 2. The rest follow down to button 5 with jLabel6 for candidate 5, so a
    // button's position in getResult's string matches its candidate number.
    jRadioButton1.setBounds(new Rectangle(15, 30, 15, 15));
    jRadioButton1.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton1_stateChanged(e);
      }
    });
    jRadioButton2.setText("jRadioButton1");
    jRadioButton2.setBounds(new Rectangle(170, 30, 15, 15));
    jRadioButton2.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton2_stateChanged(e);
      }
    });
    jRadioButton3.setBounds(new Rectangle(15, 60, 15, 15));
    jRadioButton3.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton3_stateChanged(e);
      }
    });
    jRadioButton4.setBounds(new Rectangle(170, 60, 15, 15));
    jRadioButton4.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton4_stateChanged(e);
      }
    });
    jRadioButton5.setBounds(new Rectangle(15, 90, 15, 15));
    jRadioButton5.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton5_stateChanged(e);
      }
    });
    jScrollPane1.setBounds(new Rectangle(310, 10, 300, 110));
    jLabel4.setBounds(new Rectangle(40, 25, 120, 20));
    jLabel4.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel4.setIcon(imageIconCas1Exp1);
    jLabel5.setBounds(new Rectangle(40, 55, 125, 20));
    jLabel5.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel5.setIcon(imageIconCas1Exp3);
    jLabel6.setBounds(new Rectangle(40, 85, 125, 20));
    jLabel6.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel6.setIcon(imageIconCas1Exp5);
    jLabel7.setBounds(new Rectangle(195, 25, 110, 20));
    jLabel7.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel7.setIcon(imageIconCas1Exp2);
    jLabel8.setBounds(new Rectangle(195, 55, 110, 20));
    jLabel8.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel8.setIcon(imageIconCas1Exp4);
    jLabel9.setBounds(new Rectangle(260, 175, 185, 20));
    jLabel9.setForeground(new Color(0, 0, 132));
    jLabel9.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15));
    jLabel9.setOpaque(true);
    jLabel9.setPreferredSize(new Dimension(151, 18));
    jLabel10.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel10.setOpaque(true);
    jLabel10.setBounds(new Rectangle(140, 175, 120, 20));
    jLabel10.setIcon(imageIconEn2);
    jLabel11.setBounds(new Rectangle(40, 175, 100, 20));
    jLabel11.setForeground(new Color(0, 0, 132));
    jLabel11.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15));
    jLabel11.setOpaque(true);
    jLabel11.setPreferredSize(new Dimension(77, 18));
    jPanel2.setBounds(new Rectangle(25, 185, 620, 130));
    jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel2.setLayout(null);
    // Bounds inside jPanel2 are relative to that panel, so they repeat the first group's
    // coordinates while the panel itself sits 155 pixels lower.
    jLabel12.setBounds(new Rectangle(195, 55, 110, 20));
    jLabel12.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel12.setIcon(imageIconCas2Exp4);
    jLabel13.setBounds(new Rectangle(195, 25, 110, 20));
    jLabel13.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel13.setIcon(imageIconCas2Exp2);
    jLabel14.setBounds(new Rectangle(40, 85, 125, 20));
    jLabel14.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel14.setIcon(imageIconCas2Exp5);
    jLabel15.setBounds(new Rectangle(40, 55, 125, 20));
    jLabel15.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel15.setIcon(imageIconCas2Exp3);
    jLabel16.setBounds(new Rectangle(40, 25, 125, 20));
    jLabel16.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 14));
    jLabel16.setIcon(imageIconCas2Exp1);
    jScrollPane2.setBounds(new Rectangle(310, 10, 300, 110));
    // The second group pairs the same way: button 6 with jLabel16 (candidate 1), 7 with jLabel13,
    // 8 with jLabel15, 9 with jLabel12, and 10 with jLabel14 (candidate 5).
    jRadioButton6.setBounds(new Rectangle(15, 30, 15, 15));
    jRadioButton6.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton6_stateChanged(e);
      }
    });
    jRadioButton7.setBounds(new Rectangle(170, 30, 15, 15));
    jRadioButton7.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton7_stateChanged(e);
      }
    });
    jRadioButton8.setBounds(new Rectangle(15, 60, 15, 15));
    jRadioButton8.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton8_stateChanged(e);
      }
    });
    jRadioButton9.setBounds(new Rectangle(170, 60, 15, 15));
    jRadioButton9.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton9_stateChanged(e);
      }
    });
    jRadioButton10.setBounds(new Rectangle(15, 90, 15, 15));
    jRadioButton10.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton10_stateChanged(e);
      }
    });
    jPanel2.add(jLabel12, null);
    jPanel2.add(jLabel13, null);
    jPanel2.add(jLabel14, null);
    jPanel2.add(jLabel15, null);
    jPanel2.add(jLabel16, null);
    jScrollPane2.getViewport().add(jTextAreaPepite2, null);
    jPanel2.add(jScrollPane2, null);
    jPanel2.add(jRadioButton6, null);
    jPanel2.add(jRadioButton7, null);
    jPanel2.add(jRadioButton8, null);
    jPanel2.add(jRadioButton9, null);
    jPanel2.add(jRadioButton10, null);
    jScrollPane2.getViewport();
    // Swing paints children added earlier on top, so the opaque prompt labels are added before the
    // group panels they overlap. For example, jLabel9, spanning y 175 to 195, covers the top edge
    // of jPanel2 at y 185, and jLabel1 likewise covers the top of jPanel1.
    this.add(jLabel2, null);
    this.add(jLabel9, null);
    this.add(jLabel10, null);
    this.add(jLabel11, null);
    this.add(jPanel2, null);
    this.add(jLabel3, null);
    this.add(jLabel1, null);
    jPanel1.add(jLabel8, null);
    jPanel1.add(jLabel7, null);
    jPanel1.add(jLabel6, null);
    jPanel1.add(jLabel5, null);
    jPanel1.add(jLabel4, null);
    jScrollPane1.getViewport().add(jTextAreaPepite1, null);
    jPanel1.add(jScrollPane1, null);
    jPanel1.add(jRadioButton5, null);
    jPanel1.add(jRadioButton4, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton1, null);
    this.add(jPanel1, null);

    // These are the French defaults; the setLanguage call below replaces them when another
    // language file loads, or restores these same strings otherwise.
    jLabel1.setText("L'expression : ");
    jLabel11.setText("L'expression : ");
    jLabel2.setText("a pour forme développée : ");
    jLabel9.setText("a pour forme développée : ");

    jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
    jTextAreaPepite2.setToolTipText("Tapez ici vos calculs");
    
    // This must run after the labels and text areas are configured, since setLanguage writes into
    // them.
    setLanguage(PepiteConfig.getLangue());
  }

  /**
   * Clearing every button starts no cascade, because each listener only acts when its own button
   * is selected.
   */
  public void reset() {
    jRadioButton1.setSelected(false);
    jRadioButton2.setSelected(false);
    jRadioButton3.setSelected(false);
    jRadioButton4.setSelected(false);
    jRadioButton5.setSelected(false);
    jRadioButton6.setSelected(false);
    jRadioButton7.setSelected(false);
    jRadioButton8.setSelected(false);
    jRadioButton9.setSelected(false);
    jRadioButton10.setSelected(false);
    jTextAreaPepite1.setText("");
    jTextAreaPepite2.setText("");
  }

  /**
   * Group one keeps its buttons exclusive by hand instead of with a ButtonGroup: when button 1
   * becomes selected, the other four are cleared. Their listeners then fire with isSelected false
   * and do nothing, so no loop occurs. Zero selections is a valid state, which getResult records
   * as "00000".
   */
  private void jRadioButton1_stateChanged(ChangeEvent e) {
    if (jRadioButton1.isSelected()) {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false);
      jRadioButton4.setSelected(false);
      jRadioButton5.setSelected(false);
    }
  }

  /**
   * The same rule applies to button 2 among buttons 1 to 5.
   */
  private void jRadioButton2_stateChanged(ChangeEvent e) {
    if (jRadioButton2.isSelected()) {
      jRadioButton1.setSelected(false);
      jRadioButton3.setSelected(false);
      jRadioButton4.setSelected(false);
      jRadioButton5.setSelected(false);
    }
  }

  private void jRadioButton3_stateChanged(ChangeEvent e) {
    if (jRadioButton3.isSelected()) {
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false);
      jRadioButton4.setSelected(false);
      jRadioButton5.setSelected(false);
    }
  }

  private void jRadioButton4_stateChanged(ChangeEvent e) {
    if (jRadioButton4.isSelected()) {
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false);
      jRadioButton5.setSelected(false);
    }
  }

  private void jRadioButton5_stateChanged(ChangeEvent e) {
    if (jRadioButton5.isSelected()) {
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false);
      jRadioButton4.setSelected(false);
    }
  }

  /**
   * Group two applies the same rule over buttons 6 to 10; this handler clears the other four when
   * button 10 is chosen.
   */
  private void jRadioButton10_stateChanged(ChangeEvent e) {
    if (jRadioButton10.isSelected()) {
      jRadioButton6.setSelected(false);
      jRadioButton7.setSelected(false);
      jRadioButton8.setSelected(false);
      jRadioButton9.setSelected(false);
    }
  }

  private void jRadioButton9_stateChanged(ChangeEvent e) {
    if (jRadioButton9.isSelected()) {
      jRadioButton6.setSelected(false);
      jRadioButton7.setSelected(false);
      jRadioButton8.setSelected(false);
      jRadioButton10.setSelected(false);
    }
  }

  private void jRadioButton8_stateChanged(ChangeEvent e) {
    if (jRadioButton8.isSelected()) {
      jRadioButton6.setSelected(false);
      jRadioButton7.setSelected(false);
      jRadioButton9.setSelected(false);
      jRadioButton10.setSelected(false);
    }
  }

  private void jRadioButton7_stateChanged(ChangeEvent e) {
    if (jRadioButton7.isSelected()) {
      jRadioButton6.setSelected(false);
      jRadioButton8.setSelected(false);
      jRadioButton9.setSelected(false);
      jRadioButton10.setSelected(false);
    }
  }

  private void jRadioButton6_stateChanged(ChangeEvent e) {
    if (jRadioButton6.isSelected()) {
      jRadioButton7.setSelected(false);
      jRadioButton8.setSelected(false);
      jRadioButton9.setSelected(false);
      jRadioButton10.setSelected(false);
    }
  }

  /**
   * Builds the answer block one group at a time: a header line, a five-character line with '1' for
   * each selected button in order, then the area text. Example: with button 2 selected, nothing in
   * group two, "x+1" in the first area and an empty second area, the result is
   * "[E09P11]\n01000\nx+1\n[E09P12]\n00000\n\n".
   */
  public String getResult() {
    String result = new String();
    
	result += "[E09P11]\n";
    if (jRadioButton1.isSelected())
      result += '1';
    else
      result += '0';
    if (jRadioButton2.isSelected())
      result += '1';
    else
      result += '0';
    if (jRadioButton3.isSelected())
      result += '1';
    else
      result += '0';
    if (jRadioButton4.isSelected())
      result += '1';
    else
      result += '0';
    if (jRadioButton5.isSelected())
      result += '1';
    else
      result += '0';
    result += '\n';
    // One newline follows the area text, and loadTest strips it again; text that itself holds
    // newlines spans several lines up to the next header.
    result += jTextAreaPepite1.getText() + "\n";
    
    // loadTest treats this header as the end of the first area's text, so a line equal to it
    // inside that text would cut the text short there.
    result += "[E09P12]\n";
    if (jRadioButton6.isSelected())
      result += '1';
    else
      result += '0';
    if (jRadioButton7.isSelected())
      result += '1';
    else
      result += '0';
    if (jRadioButton8.isSelected())
      result += '1';
    else
      result += '0';
    if (jRadioButton9.isSelected())
      result += '1';
    else
      result += '0';
    if (jRadioButton10.isSelected())
      result += '1';
    else
      result += '0';
    result += '\n';
    result += jTextAreaPepite2.getText() + "\n";
    
    return result;
  }

  /**
   * Reads a saved answer file in getResult's layout, starting from the "[E09P11]" line, and
   * restores both groups and both areas. It returns false on an I/O failure, a missing first
   * header, or a selection character other than '0' or '1'. An early false leaves any controls
   * already set as they are.
   */
  public boolean loadTest(String filePath) {
	String questionToLoad = new String();
    String temp = new String();
    String temp2 = new String();
    File fichier;
	
	try{
		fichier = new File(filePath);
	    FileInputStream fileInputStream = new FileInputStream(fichier);
	    BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
	      
	   
	    // Skips every line up to the "[E09P11]" marker. If the marker is missing, the end of file
	    // throws an EOFException and false is returned.
	    while (!questionToLoad.equals("[E09P11]")){
	      if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
	    }

	    
	    // The first five characters give buttons 1 to 5, and the buttons' listeners run during
	    // these calls. With "11000", selecting button 2 clears button 1, so the last '1' wins.
	    temp = testToLoad.readLine();
	    if (temp.charAt(0) == '1')
	      jRadioButton1.setSelected(true);
	    else if(temp.charAt(0) == '0')
	      jRadioButton1.setSelected(false);
	    else return false;
	    if (temp.charAt(1) == '1')
	      jRadioButton2.setSelected(true);
	    else if(temp.charAt(1) == '0')
		  jRadioButton2.setSelected(false);
	    else return false;
	    if (temp.charAt(2) == '1')
	      jRadioButton3.setSelected(true);
	    else if(temp.charAt(2) == '0')
	      jRadioButton3.setSelected(false);
	    else return false;
	    if (temp.charAt(3) == '1')
	      jRadioButton4.setSelected(true);
	    else if(temp.charAt(3) == '0')
	      jRadioButton4.setSelected(false);
	    else return false;
	    if (temp.charAt(4) == '1')
	      jRadioButton5.setSelected(true);
	    else if(temp.charAt(4) == '0')
	      jRadioButton5.setSelected(false);
	    else return false;
	    
	    // Every line up to the "[E09P12]" marker is part of the first text area, joined with "\n".
	    temp = "";
	    while (!(temp2 = testToLoad.readLine()).equals("[E09P12]")) {
	  	  temp += temp2 + "\n";
	    }
	    // This drops the one newline getResult added after the text. "a\nb" was saved as lines "a"
	    // and "b", is rebuilt here as "a\nb\n" and is trimmed back; empty text, saved as a single
	    // empty line, becomes "".
	    if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
	    jTextAreaPepite1.setText(temp);
	    
	
	    // The second group's selection line follows its header and is decoded the same way for
	    // buttons 6 to 10.
	    temp = testToLoad.readLine();
	    if (temp.charAt(0) == '1')
	      jRadioButton6.setSelected(true);
	    else if(temp.charAt(0) == '0')
	      jRadioButton6.setSelected(false);
	    else return false;
	    if (temp.charAt(1) == '1')
	      jRadioButton7.setSelected(true);
	    else if(temp.charAt(1) == '0')
		  jRadioButton7.setSelected(false);
	    else return false;
	    if (temp.charAt(2) == '1')
	      jRadioButton8.setSelected(true);
	    else if(temp.charAt(2) == '0')
	      jRadioButton8.setSelected(false);
	    else return false;
	    if (temp.charAt(3) == '1')
	      jRadioButton9.setSelected(true);
	    else if(temp.charAt(3) == '0')
	      jRadioButton9.setSelected(false);
	    else return false;
	    if (temp.charAt(4) == '1')
	      jRadioButton10.setSelected(true);
	    else if(temp.charAt(4) == '0')
	      jRadioButton10.setSelected(false);
	    else return false;
	    
	    temp = "";
	    // The second area's text runs up to a "[E09P21]" line, so the file must hold that header
	    // after this block.
	    while (!(temp2 = testToLoad.readLine()).equals("[E09P21]")) {
	  	  temp += temp2 + "\n";
	    }
	    if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
	    jTextAreaPepite2.setText(temp);
	    
	    return true;
	    
	}
	catch(IOException e) { return false;}
  }

  /**
   * A name other than "Francais" is read from "Languages//<name>.lg". After the "[E09P1]" line
   * come the first and second prompt lines, and after "[Communs]" the ninth line is the tooltip
   * for both areas. If the file fails, the method falls back to French and returns false.
   */
  public boolean setLanguage(String language){    
	if (!language.equals("Francais")){
		try{
      
		FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
		BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
		String stemp;
		// Scans to the "[E09P1]" section. If the section is missing, the read reaches end of file
		// and throws an EOFException, so the French fallback runs.
		do{
			if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
		}
		while (!stemp.equals("[E09P1]"));
		
	    // The same text goes to both groups' labels, so the two parts show identical prompts
	    // around their different expression images.
	    stemp = languageToLoad.readLine();
	    jLabel1.setText(stemp);
	    jLabel11.setText(stemp);
	    stemp = languageToLoad.readLine();
	    jLabel2.setText(stemp);
	    jLabel9.setText(stemp);
	    
		// The search continues from the current position, so "[Communs]" must come after the
		// "[E09P1]" section in the file.
		do{
			if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
		}
		while (!stemp.equals("[Communs]"));
		
		// skip the common entries that precede the calculation area tooltip
		for (int i = 0 ; i < 8 ; i++)
			stemp = languageToLoad.readLine();
		// The eight skipped reads plus this one make the tooltip the ninth line after "[Communs]".
		stemp = languageToLoad.readLine();
		jTextAreaPepite1.setToolTipText(stemp);
		jTextAreaPepite2.setToolTipText(stemp);
		
		return true;
		}
	    catch(IOException e) {
	    	// Any read failure lands here, including a missing file or a missing section header.
	    	// The recursive call takes the French branch, which reads no file, so it ends after
	    	// one level. Any labels already set from the file are overwritten with French text.
	    	setLanguage("Francais");
	    	return false;
	    }
	}
	else{
	    // These are the same strings jbInit sets; no file is read for French, so this branch
	    // always returns true.
	    jLabel1.setText("L'expression : ");
	    jLabel11.setText("L'expression : ");
	    jLabel2.setText("a pour forme développée : ");
	    jLabel9.setText("a pour forme développée : ");
	    
	    jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
	    jTextAreaPepite2.setToolTipText("Tapez ici vos calculs");
	    return true;
	}
  }
}
