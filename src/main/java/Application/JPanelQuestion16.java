/*
 * Shows a true-or-false question about a magician's number trick, with one radio button for
 * "vraie", one for "fausse", and a text area for the justification. It saves and restores that
 * answer as a "[E16]" section of a test file. No ButtonGroup links the two buttons; instead, each
 * button's change listener clears the other, so at most one is selected, and both may be clear.
 * getResult encodes the pair as two digits followed by the justification, and loadTest decodes the
 * same layout. setLanguage, called last by jbInit, replaces the French defaults with texts from a
 * language file, or falls back to French.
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
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanelQuestion16 extends JPanel {
	/**
	 * Box titled "Justification" around the scroll pane of the justification area.
	 */
	private JPanel jPanel1 = new JPanel();
	/**
	 * Box titled "Réponse" holding the "L'affirmation est :" label and both radio buttons with
	 * their text labels.
	 */
	private JPanel jPanel2 = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
	private JLabel jLabel3 = new JLabel();
	private JLabel jLabel4 = new JLabel();
	/**
	 * The "vraie" choice (labelled by jLabel5); its state is the first digit written by getResult.
	 */
	private JRadioButton jRadioButton1 = new JRadioButton();
	/**
	 * The "fausse" choice (labelled by jLabel6); its state is the second digit.
	 */
	private JRadioButton jRadioButton2 = new JRadioButton();
	private JLabel jLabel5 = new JLabel();
	private JLabel jLabel6 = new JLabel();
	/**
	 * Multi-line question text, transparent and read-only, laid over the icon label jLabel4.
	 */
	private JTextArea jTextArea1 = new JTextArea();

	/**
	 * An exception in jbInit is printed, not rethrown, so the panel may be incomplete.
	 */
	public JPanelQuestion16() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception {
		// Null layout: each component's position comes only from its Rectangle below.
		this.setLayout(null);
		this.setSize(new Dimension(690, 440));
		jPanel1.setBounds(new Rectangle(85, 135, 505, 155));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Justification", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);
		jPanel2.setBounds(new Rectangle(85, 315, 505, 60));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Réponse", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jScrollPane1.setBounds(new Rectangle(5, 20, 495, 130));
		jLabel3.setFont(new Font("Dialog", Font.PLAIN, 11));
		jLabel3.setBounds(new Rectangle(10, 25, 95, 20));
		jLabel4.setBounds(new Rectangle(45, 25, 595, 90));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton1.setBounds(new Rectangle(126, 16, 15, 15));
		// A ChangeListener fires on every model change, such as rollover or pressing, not only on
		// selection, so the handler checks isSelected before acting.
		jRadioButton1.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jRadioButton1_stateChanged(e);
			}
		});
		jRadioButton2.setBounds(new Rectangle(126, 36, 15, 15));
		jRadioButton2.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jRadioButton2_stateChanged(e);
			}
		});
		jLabel5.setFont(new Font("Dialog", Font.PLAIN, 11));
		jLabel5.setBounds(new Rectangle(146, 11, 85, 20));
		jLabel6.setFont(new Font("Dialog", Font.PLAIN, 11));
		jLabel6.setBounds(new Rectangle(147, 31, 85, 20));
		jTextArea1.setBounds(new Rectangle(105, 30, 535, 85));
		jTextArea1.setFont(new Font("Arial", Font.PLAIN, 12));
		jTextArea1.setOpaque(false);
		jTextArea1.setEditable(false);
		// Added before jLabel4, so the transparent question text paints above the background icon.
		this.add(jTextArea1, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		jScrollPane1.getViewport().add(jTextAreaPepite1, null);
		jPanel1.add(jScrollPane1, null);
		this.add(jPanel1, null);
		jPanel2.add(jLabel3, null);
		jPanel2.add(jRadioButton1, null);
		jPanel2.add(jLabel5, null);
		jPanel2.add(jRadioButton2, null);
		jPanel2.add(jLabel6, null);
		
		jTextArea1.setText("Un prestidigitateur est sûr de lui en réalisant le tour suivant. Il dit au joueur :\nTu penses un nombre, tu ajoutes 8, tu multiplies par 3, tu retranches 4,\ntu ajoutes ton nombre, tu divises par 4, tu ajoutes 2, tu soustrais ton nombre : tu as trouvé 7.\n\nIndiquez si cette affirmation est vraie ou fausse. Justifiez votre réponse.");
		((TitledBorder)jPanel1.getBorder()).setTitle("Justification");
		jLabel3.setText("L'affirmation est :");
		jLabel5.setText("vraie");
		jLabel6.setText("fausse");
		jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
		((TitledBorder)jPanel2.getBorder()).setTitle("Réponse");
		
		this.setLanguage(PepiteConfig.getLangue());
	}
	
	/**
	 * Clearing both buttons fires their listeners, but each acts only when its own button is
	 * selected, so nothing gets re-selected.
	 */
	public void reset(){
		jRadioButton1.setSelected(false);
		jRadioButton2.setSelected(false);
		jTextAreaPepite1.setText("");
	}

	/**
	 * Clearing jRadioButton2 fires that button's listener, which does nothing because
	 * jRadioButton2 is now unselected, so the two handlers do not call each other in a loop.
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
	
	/**
	 * Encodes the choice as two digits, "vraie" first: "10" for true, "01" for false and "00" for
	 * no answer. The listeners prevent "11" from being written.
	 */
	public String getResult(){
		String result = new String();
		result += "[E16]\n";
		if(jRadioButton1.isSelected()){
			result += "1";
		}else{
			result += "0";
		}
		if(jRadioButton2.isSelected()){
			result += "1";
		}else{
			result += "0";
		}
		result += "\n";
		result += jTextAreaPepite1.getText()+"\n";
		
		return(result);	
	}
	
	public boolean loadTest(String filePath){
		String temp = new String();
		String temp2 = new String();
		
		try{
			File fichier = new File(filePath);
			FileInputStream fileInputStream = new FileInputStream(fichier);
			BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
			String questionToLoad = new String();
			do{
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			}while(!questionToLoad.equals("[E16]"));
			
			// The line after the header must have at least two characters, each '0' or '1'. Any
			// other character returns false at once, leaving the justification unloaded and
			// possibly the first button already changed.
			temp = testToLoad.readLine();
			if(temp.charAt(0)=='1')
				jRadioButton1.setSelected(true);
			else if(temp.charAt(0)=='0')
				jRadioButton1.setSelected(false);
			else
				return(false);
			// Selecting jRadioButton2 here fires its listener, which clears jRadioButton1. A saved
			// "11" therefore loads as "01".
			if(temp.charAt(1)=='1')
				jRadioButton2.setSelected(true);
			else if(temp.charAt(1)=='0')
				jRadioButton2.setSelected(false);
			else
				return(false);
			temp = "";
			// The lines up to the next section marker, "[E17P1]", or the end of file are joined
			// with "\n"; the empty lines that end the block are dropped.
			while((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E17P1]")){
				temp += temp2+"\n";
			}
			while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
			jTextAreaPepite1.setText(temp);
		}catch (IOException e) {
			return(false);
		}
		return(true);
	}
	
	/**
	 * True for French or a complete read. An IOException, such as the EOFException for a missing
	 * "[E16]" or "[Communs]" header, reapplies French and returns false.
	 */
	public boolean setLanguage(String language){
		if(language.equals("Francais")){
			jTextArea1.setText("Un prestidigitateur est sûr de lui en réalisant le tour suivant. Il dit au joueur :\nTu penses un nombre, tu ajoutes 8, tu multiplies par 3, tu retranches 4,\ntu ajoutes ton nombre, tu divises par 4, tu ajoutes 2, tu soustrais ton nombre : tu as trouvé 7.\n\nIndiquez si cette affirmation est vraie ou fausse. Justifiez votre réponse.");
			((TitledBorder)jPanel1.getBorder()).setTitle("Justification");
			jLabel3.setText("L'affirmation est :");
			jLabel5.setText("vraie");
			jLabel6.setText("fausse");
			jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
			((TitledBorder)jPanel2.getBorder()).setTitle("Réponse");
			return(true);
		}
		try{
			FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
			BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
			String stemp = new String();
			
			do{
				if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
			}while(!stemp.equals("[E16]"));
			
			// The question takes four lines in the file and is rebuilt with a line break after
			// each of the first two and a blank line before the fourth, the same layout as the
			// French text.
			stemp =  languageToLoad.readLine()+"\n";
			stemp += languageToLoad.readLine()+"\n";
			stemp += languageToLoad.readLine()+"\n\n";
			stemp += languageToLoad.readLine();
			jTextArea1.setText(stemp);
			
			// After the question, the order is fixed: justification title, the "L'affirmation est
			// :" label, then the "vraie" and "fausse" labels.
			stemp = languageToLoad.readLine();
			((TitledBorder)jPanel1.getBorder()).setTitle(stemp);
			
			stemp = languageToLoad.readLine();
			jLabel3.setText(stemp);
			
			stemp = languageToLoad.readLine();
			jLabel5.setText(stemp);
			stemp = languageToLoad.readLine();
			jLabel6.setText(stemp);
			
			
			// After "[Communs]", this question uses entry 7 (the justification tip) and entry 13
			// (the answer title), skipping six and five lines before them. The common section's line order
			// is therefore part of this contract.
			do{
				if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
			}while(!stemp.equals("[Communs]"));

			// skip the common entries that come before the justification tool tip
			for(int i = 0; i < 6; i++){
				stemp = languageToLoad.readLine();
			}
			stemp = languageToLoad.readLine();
			jTextAreaPepite1.setToolTipText(stemp);
			
			// skip the common entries that come before the answer title
			for(int i = 0; i < 5; i++){
				stemp = languageToLoad.readLine();
			}
			stemp = languageToLoad.readLine();
			((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
			
		}catch (IOException e) {
			// The French branch opens no file, so this recursive call always returns directly and
			// leaves every text in French.
			setLanguage("Francais");
			return(false);
		}
		return(true);
	}
}
