/*
 * Lays out a fixed-position question panel: an instruction line, a small image beside it and a
 * figure component placed below. reset, getResult and loadTest all pass straight through to that
 * figure component. getResult puts the "[E13]" section header in front of the figure's output.
 * loadTest and setLanguage both scan a text file for the "[E13]" line and use the line after it.
 * setLanguage falls back to the built-in French text whenever the language file or its section
 * cannot be read.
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

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class JPanelQuestion13 extends JPanel {
  private ImageIcon imageIconFigure = new ImageIcon("Images//fig1.gif");
  private ImageIcon imageIconExp1 = new ImageIcon("Images//q13exp1.gif");
  private JLabelFigure jLabelFigure = new JLabelFigure();
  private JLabel jLabel11 = new JLabel();
  private JTextArea jTextArea1 = new JTextArea();
  private JLabel jLabel1 = new JLabel();

  public JPanelQuestion13() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    jLabel11.setBounds(new Rectangle(45, 30, 595, 25));
    jLabel11.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel11.setVerticalAlignment(SwingConstants.TOP);
    jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
    jTextArea1.setBounds(new Rectangle(105, 35, 325, 20));
    jTextArea1.setEditable(false);
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    // Transparent, so the background image of jLabel11, whose bounds it overlaps, shows through
    // behind the text.
    jTextArea1.setOpaque(false);
    jLabel1.setBounds(new Rectangle(430, 30, 120, 25));
    jLabel1.setIcon(imageIconExp1);
    jLabelFigure.setBounds(new Rectangle(130,100,430,285));
    this.setLayout(null);
    this.setSize(new Dimension(690, 451));
    // Components added first get a lower index, which Swing paints on top, so the text area and
    // icon sit above jLabel11.
    this.add(jLabel1, null);
    this.add(jTextArea1, null);
    this.add(jLabel11, null);
    this.add(jLabelFigure, null);
    jTextArea1.setText("Cliquez sur les parties de la figure dont l'aire globale est :");
    // Runs after the French default text is set, so any other configured language replaces it.
    this.setLanguage(PepiteConfig.getLangue());
  }

  public void reset(){
  	jLabelFigure.reset();
  }

  public String getResult(){
  	String result = new String();

  	result=result+"[E13]\n";
  	result=result+jLabelFigure.getResult();

  	return result;
  }

  public boolean loadTest(String filePath){
  	String temp = new String();
  	String questionToLoad = new String();
  	try{
  		File fichier=new File(filePath);
  		FileInputStream fis=new FileInputStream(fichier);
      	BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fis));

      	// questionToLoad starts empty, so at least one line is read. Reaching the end of the file
      	// throws EOFException, which the catch turns into false.
      	while(!questionToLoad.equals("[E13]")){
	  		if((questionToLoad=testToLoad.readLine()) == null) throw new EOFException();
      	}//end while
      	// Handed to the figure unchecked; this is null if "[E13]" is the file's last line.
      	temp=testToLoad.readLine();

      	jLabelFigure.loadTest(temp);

  	}catch (IOException e){
  		return false;
  	} //fin try

      return true;

  	}//fin loadTest

    public boolean setLanguage(String language){
  	  // changement de la langue pour le texte !
  	  if(language.equals("Francais")){
  	  	jTextArea1.setText("Cliquez sur les parties de la figure dont l'aire globale est :");
  	  }else{
  	  	String fileLang="Languages//"+language+".lg";
  		String stemp;

  		try{
	  		FileInputStream fis=new FileInputStream(fileLang);
	      	BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fis));

  	  		// do-while because stemp has no value until the first read.
  	  		do{
		  		if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
  		  	}while(!stemp.equals("[E13]"));
		  	stemp=languageToLoad.readLine();
		  	// A section line "Click the parts" is shown as "Click the parts :".
		  	jTextArea1.setText(stemp+" :");

  		}catch (IOException e){
	  		// Restores the French text, yet still reports failure.
	  		this.setLanguage("Francais");
  			return false;
  		} //fin try
  	  }//end if

  	  return true;
    }//fin setLanguage

}
