/*
 * Shows a word problem over a background image, with four equation images in a bordered strip,
 * each with its own radio button. The buttons share no ButtonGroup; mouse-release handlers clear
 * the other three, so a mouse click leaves at most one selected. getResult writes the four states
 * as an "[E14]" header plus one line of '0'/'1' characters in button order 1 to 4, and loadTest
 * reads that same line back. setLanguage replaces the problem text from a per-language file,
 * falling back to French on failure.
 */
package Application;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class JPanelQuestion14 extends JPanel {
  private JLabel jLabel5 = new JLabel(JFrameTest.imageIconFondQuestion);
  private JPanel jPanel1 = new JPanel() {
    public void paint(Graphics g)
    {
      super.paint(g);
    }
  };
  private JLabel jLabel6 = new JLabel();
  private JLabel jLabel7 = new JLabel();
  private JLabel jLabel4 = new JLabel();
  private JLabel jLabel3 = new JLabel();
  private JRadioButton jRadioButton1 = new JRadioButton();
  private JRadioButton jRadioButton2 = new JRadioButton();
  private JRadioButton jRadioButton3 = new JRadioButton();
  private JRadioButton jRadioButton4 = new JRadioButton();
  private JTextArea jTextArea1 = new JTextArea();
  private ImageIcon imageIconEq1 = new ImageIcon("Images//q14eq1.gif");
  private ImageIcon imageIconEq2 = new ImageIcon("Images//q14eq2.gif");
  private ImageIcon imageIconEq3 = new ImageIcon("Images//q14eq3.gif");
  private ImageIcon imageIconEq4 = new ImageIcon("Images//q14eq4.gif");

  public JPanelQuestion14() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    jLabel5.setBounds(new Rectangle(35, 45, 600, 105));
    jLabel5.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel5.setVerticalAlignment(SwingConstants.TOP);
    // Null layout, so the child bounds set below are relative to this strip rather than to the
    // whole panel.
    jPanel1.setBounds(new Rectangle(20, 215, 650, 45));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel1.setLayout(null);
    jLabel6.setBounds(new Rectangle(515, 10, 120, 25));
    jLabel6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel6.setIcon(imageIconEq4);
    jLabel7.setBounds(new Rectangle(355, 10, 120, 25));
    jLabel7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel7.setIcon(imageIconEq3);
    jLabel4.setBounds(new Rectangle(195, 10, 120, 25));
    jLabel4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel4.setIcon(imageIconEq2);
    jLabel3.setBounds(new Rectangle(40, 10, 120, 25));
    jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
    jLabel3.setIcon(imageIconEq1);
    // Buttons are not placed in name order. Left to right, jRadioButton1 (x 15) sits by
    // imageIconEq1, jRadioButton4 (x 170) by imageIconEq2, jRadioButton3 (x 335) by imageIconEq3
    // and jRadioButton2 (x 495) by imageIconEq4. The result string therefore follows equations 1,
    // 4, 3, 2.
    jRadioButton1.setBounds(new Rectangle(15, 10, 15, 25));
    jRadioButton1.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jRadioButton1_mouseReleased(e);
      }
    });
    jRadioButton2.setBounds(new Rectangle(495, 10, 15, 25));
    jRadioButton2.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jRadioButton2_mouseReleased(e);
      }
    });
    jRadioButton3.setBounds(new Rectangle(335, 10, 15, 25));
    jRadioButton3.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jRadioButton3_mouseReleased(e);
      }
    });
    jRadioButton4.setBounds(new Rectangle(170, 10, 15, 25));
    jRadioButton4.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jRadioButton4_mouseReleased(e);
      }
    });
    jTextArea1.setBounds(new Rectangle(95, 50, 540, 100));
    jTextArea1.setEditable(false);
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    // Transparent so the background image of jLabel5 shows through.
    jTextArea1.setOpaque(false);
    jPanel1.add(jLabel6, null);
    jPanel1.add(jLabel7, null);
    jPanel1.add(jLabel4, null);
    jPanel1.add(jLabel3, null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jRadioButton4, null);
    // Added before jLabel5, so it gets a lower index and Swing paints it above that overlapping
    // background label.
    this.add(jTextArea1, null);
    this.add(jPanel1, null);
    this.add(jLabel5, null);
    jTextArea1.setText("Des enfants sont réunis pour un anniversaire et organisent deux groupes pour jouer :\ncelui des filles et celui des garçons. Il y a x filles et y garçons.\nSi deux filles décidaient de rejoindre le groupe des garçons, les deux groupes ainsi\nconstitués auraient le même effectif.\n\nCochez l'équation qui traduit cette observation.");
    // Called last so a non-French configured language overrides the default text set just above.
    this.setLanguage(PepiteConfig.getLangue());
  }

  /**
   * Without a ButtonGroup each button can be cleared directly, leaving none selected.
   */
  public void reset(){
    jRadioButton1.setSelected(false);
    jRadioButton2.setSelected(false);
    jRadioButton3.setSelected(false);
    jRadioButton4.setSelected(false);
  }

  /**
   * The buttons share no ButtonGroup. Each handler runs once the click is complete and clears the
   * other three when the clicked button reports itself selected.
   */
  private void jRadioButton1_mouseReleased(MouseEvent e) {
    if(jRadioButton1.isSelected()){
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false);
      jRadioButton4.setSelected(false);
    }
  }

  /**
   * Same rule as the documented handler above. Clicking an already selected ungrouped button
   * toggles it off, so the test fails, nothing is cleared and no button stays selected. Keyboard
   * activation does not reach this mouse listener.
   */
  private void jRadioButton4_mouseReleased(MouseEvent e) {
    if(jRadioButton4.isSelected()){
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false);
    }
  }

  private void jRadioButton3_mouseReleased(MouseEvent e) {
    if(jRadioButton3.isSelected()){
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false);
      jRadioButton4.setSelected(false);
    }
  }

  private void jRadioButton2_mouseReleased(MouseEvent e) {
    if(jRadioButton2.isSelected()){
      jRadioButton1.setSelected(false);
      jRadioButton3.setSelected(false);
      jRadioButton4.setSelected(false);
    }
  }

  public String getResult(){
  	// For example, with only jRadioButton3 selected the result is "[E14]\n0010\n".
  	String result = "[E14]\n";

  	if(jRadioButton1.isSelected()){
  		result=result+"1";
  	}else{
  		result=result+"0";
  	}//end if
  	if(jRadioButton2.isSelected()){
  		result=result+"1";
  	}else{
  		result=result+"0";
  	}//
  	if(jRadioButton3.isSelected()){
  		result=result+"1";
  	}else{
  		result=result+"0";
  	}//
  	if(jRadioButton4.isSelected()){
  		result=result+"1";
  	}else{
  		result=result+"0";
  	}//

  	result=result+"\n";

  	return result;
  }

  public boolean loadTest(String filePath){
  	String temp = new String();
  	String questionToLoad = new String();
  	try{
  		File fichier=new File(filePath);
  		FileInputStream fis=new FileInputStream(fichier);
      	BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fis));

      	// Same header scan as in setLanguage. A missing header raises EOFException, which is
      	// caught below as an IOException.
      	while(!questionToLoad.equals("[E14]")){
	  		if((questionToLoad=testToLoad.readLine()) == null) throw new EOFException();
      	}//end while
		// A null line or one shorter than four characters throws NullPointerException or
		// StringIndexOutOfBoundsException. Neither is an IOException, so they propagate instead of
		// returning false.
		temp=testToLoad.readLine();

  		// Buttons are set one at a time, so a bad character partway through returns false with the
  		// earlier buttons already changed. For example, "1x00" selects jRadioButton1 and then
  		// returns false.
  		if(temp.charAt(0)=='1'){
  			jRadioButton1.setSelected(true);
      	}else if(temp.charAt(0)=='0'){
      		jRadioButton1.setSelected(false);
      	}else{
      		return false;
  		}//end if
  		if(temp.charAt(1)=='1'){
  			jRadioButton2.setSelected(true);
      	}else if(temp.charAt(1)=='0'){
      		jRadioButton2.setSelected(false);
      	}else{
      		return false;
		}//end if
  		if(temp.charAt(2)=='1'){
  			jRadioButton3.setSelected(true);
      	}else if(temp.charAt(2)=='0'){
      		jRadioButton3.setSelected(false);
      	}else{
      		return false;
  		}//end if

  		// Only the fourth character's outcome returns true. Characters after it are ignored, and
  		// several '1's are accepted, so "1100" selects two buttons.
  		if(temp.charAt(3)=='1'){
  			jRadioButton4.setSelected(true);
      		return true;
      	}else if(temp.charAt(3)=='0'){
      		jRadioButton4.setSelected(false);
      		return true;
      	}//end if

  		// Reached only when the fourth character is neither '1' nor '0'.
  		return false;
  	}catch (IOException e){
  		return false;
  	}//fin try
  }

  public boolean setLanguage(String language){
  	// changement de la langue pour le texte !
  	  if(language.equals("Francais")){
  	  	jTextArea1.setText("Des enfants sont réunis pour un anniversaire et organisent deux groupes pour jouer :\ncelui des filles et celui des garçons. Il y a x filles et y garçons.\nSi deux filles décidaient de rejoindre le groupe des garçons, les deux groupes ainsi\nconstitués auraient le même effectif.\n\nCochez l'équation qui traduit cette observation.");
  	  }else{
  	  	String fileLang="Languages//"+language+".lg";
  		String stemp;

  		try{
	  		FileInputStream fis=new FileInputStream(fileLang);
	      	BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fis));

  	  		// do-while because stemp has no value until the first read.
  	  		do{
		  		if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
  		  	}while(!stemp.equals("[E14]"));
		  	// Reads five lines after the header. The first four are joined with newlines and a
		  	// blank line comes before the fifth, matching the built-in French text's layout. If
		  	// the file ends early, readLine returns null and the word "null" is concatenated into
		  	// the text.
		  	stemp=languageToLoad.readLine()+"\n";
		  	stemp=stemp+languageToLoad.readLine()+"\n";
		  	stemp=stemp+languageToLoad.readLine()+"\n";
		  	stemp=stemp+languageToLoad.readLine()+"\n\n";
		  	stemp=stemp+languageToLoad.readLine();
		  	jTextArea1.setText(stemp);
  		}catch (IOException e){
	  		// Restores the French text, yet still returns false to report the failure.
	  		this.setLanguage("Francais");
  			return false;
  		} //fin try
  	  }//end if

  	  return true;
  }//fin setLanguage

}
