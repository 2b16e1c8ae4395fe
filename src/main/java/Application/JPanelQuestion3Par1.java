/*
 * Builds the first tab of a two-part exercise on the area of a blue rectangle: an instruction line
 * over a background label, a scrollable area for the working, and one field for the area.
 * getResult returns the field and then the working with no marker of its own. JPanelQuestion3
 * writes "[E03]" and then appends the second part's result before this one. loadTest reads the
 * values back from the "[E03]" section of the test file, and setLanguage fills the texts from
 * built-in French strings or from the "[E03P1]" and "[Communs]" sections of a language file.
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

public class JPanelQuestion3Par1  extends JPanel
{

	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
	private JLabel jLabel3 = new JLabel();
	private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
	private JLabel jLabel4 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();

	public JPanelQuestion3Par1()
	{
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception 
	{
		// Without a layout manager, every child is positioned only by the setBounds calls below,
		// and the bounds of children inside jPanel1 and jPanel2 are relative to those panels.
		this.setLayout(null);
		this.setSize(new Dimension(693, 451));
		jPanel1.setBounds(new Rectangle(90, 55, 505, 125));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Calculs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);
		jPanel2.setBounds(new Rectangle(90, 190, 505, 55));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Résultats", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jScrollPane1.setBounds(new Rectangle(5, 20, 495, 100));
		jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jLabel3.setBounds(new Rectangle(10, 20, 150, 20));
		jTextFieldPepite1.setBounds(new Rectangle(160, 20, 330, 25));
		jLabel4.setBounds(new Rectangle(40, 20, 595, 25));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
    	jLabel4.setVerticalAlignment(SwingConstants.TOP);
    	jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jTextArea1.setBounds(new Rectangle(100, 25, 535, 20));
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		jTextArea1.setEditable(false);
		jTextArea1.setOpaque(false);
		// Components added first are painted on top, so jTextArea1 goes in before the background
		// label jLabel4, and its non-opaque setting lets the icon show behind the instruction.
		this.add(jTextArea1, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		jScrollPane1.getViewport().add(jTextAreaPepite1, null);
		jPanel1.add(jScrollPane1, null);
		this.add(jPanel1, null);
		jPanel2.add(jTextFieldPepite1, null);
		jPanel2.add(jLabel3, null);
		// These defaults match the "Francais" branch of setLanguage, which the last call in jbInit
		// replaces for other languages.
		jTextArea1.setText("Indiquez comment vous calculez l'aire du rectangle bleu");
		jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
		jLabel3.setText("Aire du rectangle bleu :");
		jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
		((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
		((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
		setLanguage(PepiteConfig.getLangue());
	}
	
	/**
	 * Clears only what the user typed; instruction, label and titles stay.
	 */
	public void reset()
	{
		jTextFieldPepite1.setText("");
		jTextAreaPepite1.setText("");
	}

	public String getResult()
	{
		String result = new String();
		// Example: area "24" with working "6*4" gives "24\n6*4\n", the field first and then the
		// working, which is the order loadTest expects after its skipped line.
		result += jTextFieldPepite1.getText() + "\n";
		result += jTextAreaPepite1.getText() + "\n";
		return (result);
	}

	public boolean loadTest(String filePath)
	{
		FileInputStream fileInputStream;
		BufferedReader testToLoad;
		String temp = new String();
		String temp2 = new String();

		try
	       {
			   File fichier = new File(filePath);
		       fileInputStream = new FileInputStream(fichier);
			   
               // On ouvre le fichier dans un buffer de lecture
			   testToLoad=new BufferedReader(new InputStreamReader(fileInputStream));

			   // On lit à la recherche de la question appelée en paramètre
			   String questionToLoad = new String();
		       // With no "[E03]" marker, the end of file throws an EOFException and false is
		       // returned.
		       while(!(questionToLoad.equals("[E03]")))
			   {
				   if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			   }
		       // On lit encore une ligne !
		       temp = testToLoad.readLine();
			   // On lit le texte lu, et on l'affecte aux composants
			   temp = testToLoad.readLine();
			   // The first line after "[E03]" is discarded and the second fills the area field, so
			   // this reader expects exactly one line between the marker and this part's result.
			   jTextFieldPepite1.setText(temp);
			   // Cas des multilignes : on lit jusqu'à la section suivante
			   temp = "";
	           // The lines up to the next section marker, "[E04]", or the end of file are joined
	           // with "\n"; the empty lines that end the block are dropped.
	           while ((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E04]"))
		           temp += temp2 + "\n";
		       while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
		       // Lines up to "[E04]" are joined with newlines and the trailing ones are stripped;
		       // for example, "6*4" followed by an empty line comes back as "6*4".
		       jTextAreaPepite1.setText(temp);
		    
		       return (true) ;
           }
        catch (java.io.IOException e)
           {
		   // Any IOException, including an unopenable file, returns false, and the field may
		   // already hold the newly read value.
		   return (false) ;
           }
	}
	
	/**
	 * language must not be null because it is compared with equals; "Francais" uses the built-in
	 * strings without reading a file.
	 */
	public boolean setLanguage(String language)
	{
		String stemp;
		FileInputStream fileInputStream;
		BufferedReader languageToLoad;

		if (language.equals("Francais"))
		{
			jTextArea1.setText("Indiquez comment vous calculez l'aire du rectangle bleu");
			jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
			jLabel3.setText("Aire du rectangle bleu :");
			jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
			((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
			((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
			return true;
		}
		try
	    {
			// Other languages are read from "Languages//<language>.lg", and a missing file leads
			// to the French fallback in the catch.
			fileInputStream=new FileInputStream("Languages//"+language+".lg");
			languageToLoad=new BufferedReader(new InputStreamReader(fileInputStream));
			
		    do
                {
	                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
                }
            while (!stemp.equals("[E03P1]"));
            // The two lines right after "[E03P1]" are the instruction and then the label beside
            // the area field, in that order.
            stemp = languageToLoad.readLine();
            jTextArea1.setText(stemp);
            stemp = languageToLoad.readLine();
			jLabel3.setText(stemp);
			do
                {
	                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
                }
            while (!stemp.equals("[Communs]"));
			// Saute 7 lignes
			for (int i=0; i<7; i++)
				stemp = languageToLoad.readLine();
			// After "[Communs]" and seven skipped lines, four lines give the result tooltip, the
			// calculations tooltip and the two border titles, the same layout JPanelQuestion21
			// reads.
			stemp = languageToLoad.readLine();
			jTextFieldPepite1.setToolTipText(stemp);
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
		   // French is restored so no text is left blank, but false reports that the requested
		   // language failed.
		   setLanguage("Francais");
		   return false;
	    }
	}

}
