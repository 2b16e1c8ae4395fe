/*
 * Builds a fixed-layout question panel with a French prompt over a background icon and two
 * one-line fields, boxed as T1 and T2, where the user writes the two rates. getResult writes both
 * answers under an "[E20P2]" marker and loadTest reads them back from the two lines after that
 * marker, in the same order. getResult1 and getResult2 expose each answer alone, and
 * JPanelQuestion20Par3 reads them each time it is shown. setLanguage replaces the prompt and tool
 * tips from a language file, falling back to French on failure.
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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelQuestion20Par2 extends JPanel
{
	private JPanel jPanel2 = new JPanel();
	private JLabel jLabel4 = new JLabel();
	private JPanel jPanel3 = new JPanel();
	private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
	private JTextFieldPepite jTextFieldPepite2 = new JTextFieldPepite();
	private JTextArea jTextArea1 = new JTextArea();
	
	//0123456789*123456789*12345
	//Exprimez les tarifs T1 et T2
	//en fonction du nombre de spectacles
	

	public JPanelQuestion20Par2()
	{
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		this.setLayout(null);
		this.setSize(new Dimension(690, 440));
		jPanel2.setBounds(new Rectangle(100, 105, 220, 60));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "T1", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jLabel4.setBounds(new Rectangle(25, 35, 320, 40));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jPanel3.setBounds(new Rectangle(365, 105, 220, 60));
		jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "T2", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel3.setLayout(null);
		jTextFieldPepite1.setBounds(new Rectangle(5, 20, 210, 25));
		jTextFieldPepite2.setBounds(new Rectangle(5, 20, 210, 25));
		jTextArea1.setBounds(new Rectangle(85, 40, 260, 35));
		jTextArea1.setEditable(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		jTextArea1.setOpaque(false);
		// Added before the icon label, the prompt gets the lower index and is painted over it;
		// being non-opaque, it lets the icon show through inside the label's (25,35)-(345,75)
		// area.
		this.add(jTextArea1, null);
		jPanel3.add(jTextFieldPepite2, null);
		this.add(jPanel3, null);
		this.add(jLabel4, null);
		jPanel2.add(jTextFieldPepite1, null);
		this.add(jPanel2, null);
		jTextArea1.setText("Exprimez les tarifs T1 et T2\nen fonction du nombre de spectacles");
		jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
		jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
		setLanguage(PepiteConfig.getLangue());
	}

	public void reset()
	{
		jTextFieldPepite1.setText("");
		jTextFieldPepite2.setText("");
	}
	/**
	 * Returns the T1 field as typed; JPanelQuestion20Par3 copies it into its T1 label whenever
	 * that panel is shown.
	 */
	public String getResult1()
	{
		return(jTextFieldPepite1.getText());
	}
	public String getResult2()
	{
		return(jTextFieldPepite2.getText());
	}
	/**
	 * Example: T1 "2n" and T2 "3n+5" give "[E20P2]\n2n\n3n+5\n", the layout loadTest reads back.
	 */
	public String getResult()
	{
		String result = new String();
		result = result + "[E20P2]\n";
		result = result + jTextFieldPepite1.getText() + "\n";
		result = result + jTextFieldPepite2.getText() + "\n";
		return result;
	}
	public boolean loadTest(String filePath)
	{
		String temp = new String();
		String temp2 = new String();
		boolean Erreur = false;

		try
		{	

			File fichier = new File(filePath);
			FileInputStream fileInputStream = new FileInputStream(fichier);
			BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

			String questionToLoad = new String();
			// With no "[E20P2]" line, the end of file throws an EOFException and false is
			// returned.
			while(!questionToLoad.equals("[E20P2]"))
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			// The first line after the marker fills T1 and the second T2, mirroring the order
			// getResult writes them.
			temp = testToLoad.readLine();
			jTextFieldPepite1.setText(temp);
			temp = testToLoad.readLine();
			jTextFieldPepite2.setText(temp);
			return true;
		}
		catch(IOException e1)
		{
			return false;
		}
	}
	public boolean setLanguage(String language)
	{
		if(language.equals("Francais"))
		{
			jTextArea1.setText("Exprimez les tarifs T1 et T2\nen fonction du nombre de spectacles");
			jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
			jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
			return true;
		}
		else
		{
			try
			{
				FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
				BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

				String stemp;
				do
				{
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}
				while(!stemp.equals("[E20P2]"));

				// Here the prompt is two lines, each keeping a trailing line break, while parts 1
				// and 3 join three lines with no break after the last.
				stemp = languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine() + "\n";
				jTextArea1.setText(stemp);

				do
				{
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}
				while(!stemp.equals("[Communs]"));

				//Ignore les entrées communes précédentes
				for(int i=0;i<7;i++)
					stemp = languageToLoad.readLine();

				// The 8th line after "[Communs]" is one tool tip shared by both fields; the box
				// titles T1 and T2 are not changed by this method.
				stemp = languageToLoad.readLine();
				jTextFieldPepite1.setToolTipText(stemp);
				jTextFieldPepite2.setToolTipText(stemp);

				return true;
			}
			catch(IOException e1)
			{
				// Any failure, a missing file or marker included, restores the French prompt and
				// tool tips and returns false.
				setLanguage("Francais");
				return false;
			}
		}
	}
}
