/*
 * Builds a fixed-position Swing panel for one exercise. The panel holds an instruction line and
 * two equations over a background label, a scrollable area for the working, and two fields for x
 * and y. getResult and loadTest work as a pair over a line-based test file: getResult writes a
 * block headed by "[E21]", and loadTest finds that marker and puts the lines back into the same
 * fields. setLanguage sets the instruction, tooltips and border titles from built-in French
 * strings or from a "Languages" file. jbInit calls setLanguage last, so the configured language
 * replaces the defaults set before it.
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
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelQuestion21  extends JPanel
{

	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
	private JLabel jLabel3 = new JLabel();
	private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
	/**
	 * Both icons are loaded from file paths relative to the working directory; jLabel6 shows the
	 * solution icon next to the x and y fields, and jLabel7 shows the statement icon beside the
	 * two equations.
	 */
	private ImageIcon imageIconAccEno = new ImageIcon ("Images//q21acceno.gif");
	private ImageIcon imageIconAccSol = new ImageIcon ("Images//q21accsol.gif");
	private JLabel jLabel4 = new JLabel();
	private JTextFieldPepite jTextFieldPepite2 = new JTextFieldPepite();
	private JLabel jLabel5 = new JLabel();
	private JLabel jLabel6 = new JLabel();
	private JLabel jLabel7 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();
	private JTextArea jTextArea2 = new JTextArea();
	private JTextArea jTextArea3 = new JTextArea();

	public JPanelQuestion21()
	{
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception 
	{
		// With no layout manager, each child is placed only by its setBounds call below, and the
		// bounds of children inside jPanel1 and jPanel2 are relative to those sub-panels, so
		// moving one box means editing its rectangle by hand.
		this.setLayout(null);
		this.setSize(new Dimension(690, 440));
		jPanel1.setBounds(new Rectangle(90, 85, 505, 150));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Calculs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);
		jPanel2.setBounds(new Rectangle(235, 270, 220, 115));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Résultat", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jScrollPane1.setBounds(new Rectangle(5, 20, 495, 125));
		jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel3.setText("x =");
		jLabel3.setBounds(new Rectangle(28, 30, 32, 20));
		jTextFieldPepite1.setBounds(new Rectangle(65, 30, 135, 25));
		jLabel4.setBounds(new Rectangle(45, 10, 595, 55));
		// jLabel4 carries the shared background image from JFrameTest, and the instruction and
		// equation areas are laid over its region.
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel4.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		jTextFieldPepite2.setBounds(new Rectangle(65, 70, 135, 25));
		jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel5.setText("y =");
		jLabel5.setBounds(new Rectangle(29, 75, 31, 20));
		jLabel6.setBounds(new Rectangle(15, 30, 20, 70));
		jLabel6.setIcon(imageIconAccSol);
		jLabel7.setBounds(new Rectangle(275, 5, 20, 70));
		jLabel7.setIcon(imageIconAccEno);
		jTextArea1.setBounds(new Rectangle(110, 30, 155, 20));
		jTextArea1.setEditable(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		jTextArea1.setOpaque(false);
		jTextArea2.setText("x - 2y = -6");
		jTextArea2.setBounds(new Rectangle(295, 20, 65, 20));
		jTextArea2.setEditable(false);
		jTextArea2.setFont(new java.awt.Font("Arial", java.awt.Font.ITALIC, 12));
		jTextArea2.setOpaque(false);
		jTextArea3.setText("x - y = 4");
		jTextArea3.setBounds(new Rectangle(295, 40, 65, 20));
        jTextArea3.setEditable(false);
		jTextArea3.setFont(new java.awt.Font("Arial", java.awt.Font.ITALIC, 12));
		jTextArea3.setOpaque(false);
		// In Swing's paint order the children added first are drawn on top. The text areas and
		// jLabel7 therefore go in before jLabel4 so they stay visible over its icon, and
		// setOpaque(false) lets that icon show through behind their text.
		this.add(jTextArea3, null);
		this.add(jTextArea2, null);
		this.add(jTextArea1, null);
		this.add(jLabel7, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		// The working area sits in the scroll pane's viewport, so long calculations scroll inside
		// the fixed 495 by 125 box instead of growing the panel.
		jScrollPane1.getViewport().add(jTextAreaPepite1, null);
		jPanel1.add(jScrollPane1, null);
		this.add(jPanel1, null);
		jPanel2.add(jLabel6, null);
		jPanel2.add(jTextFieldPepite2, null);
		jPanel2.add(jLabel5, null);
		jPanel2.add(jTextFieldPepite1, null);
		jPanel2.add(jLabel3, null);
		// These texts match the "Francais" branch of setLanguage; the call at the end of jbInit
		// overwrites them when another language is configured.
		jTextArea1.setText("Résolvez le système suivant :");
		jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
		jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
		jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
		((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
		((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
		setLanguage(PepiteConfig.getLangue());
	}
	
	/**
	 * Clears only what the user typed; the instruction, equations and translated titles are left
	 * as they are.
	 */
	public void reset()
	{
		jTextAreaPepite1.setText("");
		jTextFieldPepite1.setText("");
		jTextFieldPepite2.setText("");
	}
	
	public String getResult()
	{
		// Example: x "14", y "10" and working "a" give "[E21]\n14\n10\na\n"; a multi-line working
		// simply adds more lines before the final newline.
		String result = new String();
		// The layout written here (marker, x, y, calculations) must match the read order in
		// loadTest, which reads the calculations up to the next section marker.
		result += "[E21]" + "\n";
		result += jTextFieldPepite1.getText() + "\n";
		result += jTextFieldPepite2.getText() + "\n";
		result += jTextAreaPepite1.getText() + "\n";
		return (result);
	}

	public boolean loadTest(String filePath)
	{
		FileInputStream fileInputStream;
		BufferedReader testToLoad;
		String temp = new String();
		String temp2 = new String();
		boolean Erreur = false;

		try
	       {
			   File fichier = new File(filePath);
		       fileInputStream = new FileInputStream(fichier);
			   
               // On ouvre le fichier dans un buffer de lecture
			   testToLoad=new BufferedReader(new InputStreamReader(fileInputStream));

			   // On lit à la recherche de la question appelée en paramètre
			   String questionToLoad = new String();
		       // Skips lines until the exact marker "[E21]". If the file has no such marker, the
		       // end of file throws an EOFException and false is returned.
		       while(!(questionToLoad.equals("[E21]")))
			   {
				   if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			   }

			   // On lit le texte lu, et on l'affecte aux composants
			   temp = testToLoad.readLine();
			   // The two lines right after the marker go to x and then y, the same order in which
			   // getResult wrote them.
			   jTextFieldPepite1.setText(temp);
			   temp = testToLoad.readLine();
			   jTextFieldPepite2.setText(temp);
		    
			   // Cas des multilignes : on lit jusqu'à la section suivante
			   temp = "";
	           // The lines up to the next section marker, "[E22]", or the end of file are joined
	           // with "\n"; the empty lines that end the block are dropped.
	           while ((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E22]"))
		           temp += temp2 + "\n";
		       while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
		       // Example: working "a\nb" is saved as "a\nb\n", read back as lines "a" and "b" and
		       // rebuilt as "a\nb\n", and the trailing newline is then stripped so the area shows
		       // exactly "a\nb".
		       jTextAreaPepite1.setText(temp);
		    
		       return (true) ;
           }
        catch (java.io.IOException e)
           {
		   // Any IOException, including a file that cannot be opened, returns false, and fields
		   // already filled before the failure keep their new text.
		   return (false) ;
           }
	}
	
	/**
	 * language is compared with equals, so it must not be null; "Francais" uses the built-in
	 * strings and reads no file.
	 */
	public boolean setLanguage(String language)
	{
		String stemp;
		FileInputStream fileInputStream;
		BufferedReader languageToLoad;

		if (language.equals("Francais"))
		{
			jTextArea1.setText("Résolvez le système suivant :");
			jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
			jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
			jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
			((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
			((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
			return true;
		}
		try
	    {
			// Any other language is read from "Languages//<language>.lg". If that file is missing,
			// the exception reaches the catch below, which falls back to French.
			fileInputStream=new FileInputStream("Languages//"+language+".lg");
			languageToLoad=new BufferedReader(new InputStreamReader(fileInputStream));
			
		    // Both marker searches share one reader, so "[Communs]" is found only if it appears
		    // after "[E21]" in the language file.
		    do
                {
	                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
                }
            while (!stemp.equals("[E21]"));
            
            // The single line right after "[E21]" is the instruction text shown above the
            // equations.
            stemp = languageToLoad.readLine();
			jTextArea1.setText(stemp);

			do
                {
	                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
                }
            while (!stemp.equals("[Communs]"));

            // Saute 7 lignes
			for (int i=0; i<7; i++)
				stemp = languageToLoad.readLine();
			
			// After the seven skipped lines, the next four lines give the result tooltip (used for
			// both x and y), the calculations tooltip, and the titles of the calculations and
			// result borders, in that order.
			stemp = languageToLoad.readLine();
			jTextFieldPepite1.setToolTipText(stemp);
			jTextFieldPepite2.setToolTipText(stemp);
			stemp = languageToLoad.readLine();
			jTextAreaPepite1.setToolTipText(stemp);
			stemp = languageToLoad.readLine();
			((TitledBorder)jPanel1.getBorder()).setTitle(stemp);
			stemp = languageToLoad.readLine();
			((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
		    return true;
		    
	    }
		catch (IOException e)
	    {
		   // Falling back to French keeps every text filled, while the false result tells the
		   // caller that the requested language was not applied.
		   setLanguage("Francais");
		   return false;
	    }
	}

}
