/*
 * Builds a fixed-layout question panel: a read-only French prompt over a background icon, an empty
 * "Tarifs" box and a scrollable area where the user types calculations. The typed text leaves
 * through getResult and comes back through loadTest from the "[E20P1]" section of a saved file;
 * reset clears it. setLanguage replaces the prompt, both box titles and the tool tip with lines
 * from a language file, and jbInit calls it last so the configured language overrides the French
 * defaults.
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

public class JPanelQuestion20Par1 extends JPanel
{
	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
	private JLabel jLabel4 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();
	
	//0123456789*123456789*12345
	//Pour les 2 droites, cliquez puis déposer le
	//nom des tarifs vers l'étiquette
	//correspondante du graphique
	
	public JPanelQuestion20Par1()
	{
		// Any exception from jbInit is only printed, so the panel can appear partly built instead
		// of failing to construct.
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
		jPanel1.setBounds(new Rectangle(360, 60, 310, 125));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Calculs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);
		jPanel2.setBounds(new Rectangle(25, 125, 320, 60));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Tarifs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jScrollPane1.setBounds(new Rectangle(5, 20, 300, 100));
		jLabel4.setBounds(new Rectangle(25, 40, 320, 55));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		// The prompt box (85,45)-(345,95) lies inside the icon label's (25,40)-(345,95); being
		// added before the label gives it the lower index, which Swing paints on top, and being
		// non-opaque lets the icon show through.
		jTextArea1.setBounds(new Rectangle(85, 45, 260, 50));
		jTextArea1.setEditable(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		jTextArea1.setOpaque(false);
		this.add(jTextArea1, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		jScrollPane1.getViewport().add(jTextAreaPepite1, null);
		jPanel1.add(jScrollPane1, null);
		this.add(jPanel1, null);
		jTextArea1.setText("Pour les 2 droites, cliquez puis déposer le\nnom des tarifs vers l'étiquette correspondante\ndu graphique");
		((TitledBorder) jPanel2.getBorder()).setTitle("Tarifs");
		jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
		((TitledBorder) jPanel1.getBorder()).setTitle("Calculs");
		setLanguage(PepiteConfig.getLangue());
	}

	public void reset()
	{
		// Only the typed calculations are cleared; prompt, titles and tool tips stay as they are.
		jTextAreaPepite1.setText("");
	}
	/**
	 * Unlike parts 2 and 3, the result carries no "[E20P1]" header line, only the area text and
	 * the empty line that ends it.
	 */
	public String getResult()
	{
		String result = new String();
		result = result + jTextAreaPepite1.getText() + "\n\n";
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
			// Stops at the first "[E20P1]" line; if the file lacks it, the end of file throws an
			// EOFException and false is returned.
			while(!questionToLoad.equals("[E20P1]"))
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			//Deux lignes ignorées
			temp = testToLoad.readLine();
			// The lines up to the next section marker, "[E20P2]", or the end of file are joined
			// with "\n"; the empty lines that end the block are dropped.
			temp = testToLoad.readLine();
			//jTextAreaPepite
			temp = "";
			while ((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E20P2]"))
				temp = temp + temp2 + "\n";
			while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
			// Example: after the two skipped lines, the lines "x=2", "y=3", "" and then "[E20P2]"
			// build "x=2\ny=3\n\n", which the trimming loop cuts to "x=2\ny=3".
			jTextAreaPepite1.setText(temp);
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
			jTextArea1.setText("Pour les 2 droites, cliquez puis déposer le\nnom des tarifs vers l'étiquette correspondante\ndu graphique");
			((TitledBorder) jPanel2.getBorder()).setTitle("Tarifs");
			jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
			((TitledBorder) jPanel1.getBorder()).setTitle("Calculs");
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
				while(!stemp.equals("[E20P1]"));

				// The three lines after "[E20P1]" form the prompt, joined by line breaks, and the
				// fourth becomes the "Tarifs" box title; the reader only moves forward, so this
				// section must come before "[Communs]" in the file.
				stemp = languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine();
				jTextArea1.setText(stemp);
				stemp = languageToLoad.readLine();
				((TitledBorder) jPanel2.getBorder()).setTitle(stemp);

				do
				{
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}
				while(!stemp.equals("[Communs]"));

				//Ignore les entrées communes précédentes
				for(int i=0;i<8;i++)
					stemp = languageToLoad.readLine();

				// Within "[Communs]", the 9th and 10th lines after the marker give the calculation
				// area's tool tip and the "Calculs" title.
				stemp = languageToLoad.readLine();
				jTextAreaPepite1.setToolTipText(stemp);
				stemp = languageToLoad.readLine();
				((TitledBorder) jPanel1.getBorder()).setTitle(stemp);
				return true;
			}
			catch(IOException e1)
			{
				// A missing file or marker ends here through an IOException, the EOFException
				// above included; all four French texts are restored so no half-applied language
				// remains, and false is returned.
				setLanguage("Francais");
				return false;
			}
		}
	}
}
