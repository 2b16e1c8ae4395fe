/*
 * Builds the panel where the student states the value or values of x for which the two areas are
 * equal. It has a calculation area and a one-line answer field. getResult writes them as a
 * "[E15P3]" section, and loadTest reads that section back until the "[E16]" header that
 * JPanelQuestion16 writes. The labels, tool tips and box titles are set either from fixed French
 * strings or from a language file through setLanguage, which jbInit calls after the French
 * defaults so that the configured language wins.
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

	//Partie 2.2 - Valeur(s) de x pour lesquelles les deux aires sont égales -> Indiquez ------------------------------------------------------------------------------------------------------------------------

public class JPanelQuestion15Par3 extends JPanel {
	/**
	 * Box titled "Calculs"; it holds the scroll pane around jTextAreaPepite1.
	 */
	private JPanel jPanel1 = new JPanel();
	/**
	 * Box titled "Résultat"; it holds the label "Valeur(s) de x :" and the answer field.
	 */
	private JPanel jPanel2 = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
	private JLabel jLabel3 = new JLabel();
	private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
	private JLabel jLabel4 = new JLabel();
	/**
	 * Question text, neither editable nor opaque, laid over the icon of jLabel4.
	 */
	private JTextArea jTextArea1 = new JTextArea();

	/**
	 * Exceptions from jbInit are printed and swallowed, so construction always returns, possibly
	 * with an incomplete layout.
	 */
	public JPanelQuestion15Par3() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception {
		// All positions below are absolute pixel bounds, because no layout manager is set.
		this.setLayout(null);
		this.setSize(new Dimension(690, 440));
		jPanel1.setBounds(new Rectangle(25, 85, 420, 95));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Calculs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);
		jPanel2.setBounds(new Rectangle(25, 200, 420, 60));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Résultat", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jScrollPane1.setBounds(new Rectangle(5, 20, 410, 70));
		jLabel3.setFont(new Font("Dialog", Font.PLAIN, 11));
		jLabel3.setBounds(new Rectangle(5, 25, 85, 20));
		jTextFieldPepite1.setBounds(new Rectangle(95, 25, 320, 25));
		jLabel4.setBounds(new Rectangle(25, 40, 420, 25));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jTextArea1.setBounds(new Rectangle(85, 45, 360, 20));
		jTextArea1.setFont(new Font("Arial", Font.PLAIN, 12));
		jTextArea1.setEditable(false);
		jTextArea1.setOpaque(false);
		// Adding jTextArea1 first puts it on top of jLabel4 in paint order, so the transparent
		// question text appears over the background icon.
		this.add(jTextArea1, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		jScrollPane1.getViewport().add(jTextAreaPepite1, null);
		jPanel1.add(jScrollPane1, null);
		this.add(jPanel1, null);
		jPanel2.add(jTextFieldPepite1, null);
		jPanel2.add(jLabel3, null);
						
		jTextArea1.setText("Indiquez pour quelle(s) valeur(s) de x les deux aires sont égales.");
		
		jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
		jLabel3.setText("Valeur(s) de x :");
		jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
		
		((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
		((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
		
		this.setLanguage(PepiteConfig.getLangue());
	}
	
	/**
	 * Clears only what the student typed, ready for a new attempt.
	 */
	public void reset(){
		jTextAreaPepite1.setText("");
		jTextFieldPepite1.setText("");
	}

	/**
	 * Writes the header, the answer on exactly one line, then the calculations followed by a
	 * single newline. For the answer "3" and the calculations "x=3", it gives "[E15P3]\n3\nx=3\n".
	 * The answer must stay on the one line after the header, because loadTest reads it from there.
	 */
	public String getResult(){
		String result = new String();
		result += "[E15P3]\n";
		result += jTextFieldPepite1.getText()+"\n";
		result += jTextAreaPepite1.getText()+"\n";
		
		return(result);	
	}
	
	/**
	 * Scans the file for "[E15P3]". If the header is absent, the end of file throws an
	 * EOFException and false is returned. The calculations end at the next section marker, and
	 * each line gets its newline added back.
	 */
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
			}while(!questionToLoad.equals("[E15P3]"));
			
			// The answer is the single line after "[E15P3]"; everything after it belongs to the
			// calculations.
			temp = testToLoad.readLine();
			jTextFieldPepite1.setText(temp);
			temp = "";
			// The lines up to the next section marker, "[E16]", or the end of file are joined with
			// "\n"; the empty lines that end the block are dropped.
			while((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E16]")){
				temp += temp2 + "\n";	
			}
			while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
			jTextAreaPepite1.setText(temp);
		}catch (IOException e) {
			return(false);
		}
		return(true);
	}
	
	/**
	 * Gives true for French or a complete read of the language file. Otherwise it reapplies French
	 * and gives false, so the panel never keeps a half-translated state from a failed read.
	 */
	public boolean setLanguage(String language){
		if(language.equals("Francais")){
			jTextArea1.setText("Indiquez pour quelle(s) valeur(s) de x les deux aires sont égales.");
			jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
			jLabel3.setText("Valeur(s) de x :");
			jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
			
			((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
			((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
			return(true);
		}
		try{
			// The file must hold "[E15P3]" followed by the question line and the label line, and a
			// later "[Communs]" section whose shared entries are indexed by position.
			FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
			BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
			String stemp = new String();
			
			do{
				if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
			}while(!stemp.equals("[E15P3]"));
			
			stemp = languageToLoad.readLine();
			jTextArea1.setText(stemp);
			
			stemp = languageToLoad.readLine();
			jLabel3.setText(stemp);
			
			// Only lines after this question's entries are searched, so "[Communs]" must follow
			// "[E15P3]" in the file.
			do{
				if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
			}while(!stemp.equals("[Communs]"));

			// skip the common entries that come before the tool tips
			for(int i = 0; i < 7; i++){
				stemp = languageToLoad.readLine();
			}
			// The eighth to eleventh common entries are, in order, the answer tip, the calculation
			// tip, the calculation title and the result title.
			stemp = languageToLoad.readLine();
			jTextFieldPepite1.setToolTipText(stemp);
			
			stemp = languageToLoad.readLine();
			jTextAreaPepite1.setToolTipText(stemp);
			
			stemp = languageToLoad.readLine();
			((TitledBorder)jPanel1.getBorder()).setTitle(stemp);
			
			stemp = languageToLoad.readLine();
			((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
			
		}catch (IOException e) {
			// The French branch returns before opening any file, so this fallback cannot recurse.
			setLanguage("Francais");
			return(false);
		}
		return(true);
	}
}
