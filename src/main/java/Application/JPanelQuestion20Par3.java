/*
 * Builds the last part of the question: a prompt over a background icon, a scrollable
 * justification area, a one-line result field and a box showing the T1 and T2 answers typed in
 * JPanelQuestion20Par2. Those answers are copied in each time this panel is shown, from the
 * sibling at index 1 of its parent, so they follow any later edit there. getResult writes the
 * result and then the justification under "[E20P3]", and loadTest reads them back in that order up
 * to the "[E21]" marker. setLanguage swaps the prompt, titles and tool tips from a language file
 * and falls back to French on failure.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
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

public class JPanelQuestion20Par3 extends JPanel
{
	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
	private JLabel jLabel4 = new JLabel();
	private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
	private JPanel jPanel4 = new JPanel();
	private JPanel jPanel3 = new JPanel();
	private JPanel jPanel5 = new JPanel();
	private JLabel jLabel8 = new JLabel();
	private JLabel jLabel9 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();
	
	//0123456789*123456789*12345
	//Calculez le nombre de spectacles
	//à partir duquel le tarif T1 est plus
	//avantageux que le tarif T2
	
	public JPanelQuestion20Par3()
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
		// The componentShown listener refreshes the T1 and T2 labels each time this panel becomes
		// visible.
		this.addComponentListener(new ComponentAdapter(){
			public void componentShown(ComponentEvent e)
			{
				this_componentShown(e);
			}
		});
		jPanel1.setBounds(new Rectangle(25, 90, 310, 110));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Justification", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);
		jPanel2.setBounds(new Rectangle(415, 140, 220, 60));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Résultat", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jScrollPane1.setBounds(new Rectangle(5, 20, 300, 85));
		jLabel4.setBounds(new Rectangle(25, 20, 310, 55));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jTextFieldPepite1.setBounds(new Rectangle(5, 25, 210, 25));
		// The previous-results box holds two inner boxes: jPanel5 on the left, titled T1, showing
		// jLabel8, and jPanel3 on the right, titled T2, showing jLabel9.
		jPanel4.setBounds(new Rectangle(350, 50, 330, 85));
		jPanel4.setLayout(null);
		jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Vos résultats précédents", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel4.addComponentListener(new ComponentAdapter(){
			public void componentShown(ComponentEvent e)
			{
				jPanel1_componentShown(e);
			}
		});
		jPanel3.setBounds(new Rectangle(170, 20, 155, 55));
		jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "T2", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel3.setLayout(null);
		jPanel5.setBounds(new Rectangle(10, 20, 155, 55));
		jPanel5.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "T1", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel5.setLayout(null);
		jLabel8.setBounds(new Rectangle(15, 20, 130, 30));
		jLabel8.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 14));
		jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel9.setBounds(new Rectangle(15, 20, 130, 30));
		jLabel9.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 14));
		jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
		// The prompt box (85,25)-(335,75) lies inside the icon label's (25,20)-(335,75); added
		// first, it gets the lower index and is painted on top, and being non-opaque it lets the
		// icon show through.
		jTextArea1.setBounds(new Rectangle(85, 25, 250, 50));
		jTextArea1.setEditable(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		jTextArea1.setOpaque(false);
		jPanel3.add(jLabel9, null);
		jPanel4.add(jPanel3, null);
		jPanel5.add(jLabel8, null);
		jPanel4.add(jPanel5, null);
		this.add(jTextArea1, null);
		this.add(jPanel4, null);
		this.add(jLabel4, null);
		jPanel2.add(jTextFieldPepite1, null);
		this.add(jPanel2, null);
		jScrollPane1.getViewport().add(jTextAreaPepite1, null);
		jPanel1.add(jScrollPane1, null);
		this.add(jPanel1, null);
		jTextArea1.setText("Calculez le nombre de spectacles\nà partir duquel le tarif T1 est plus\navantageux que le tarif T2");
		((TitledBorder) jPanel1.getBorder()).setTitle("Justification");
		jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
		jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
		((TitledBorder) jPanel2.getBorder()).setTitle("Résultat");
		((TitledBorder) jPanel4.getBorder()).setTitle("Vos Résultats Précédents");
		setLanguage(PepiteConfig.getLangue());
	}

	public void reset()
	{
		// The copied T1 and T2 labels are cleared too; they are filled again from
		// JPanelQuestion20Par2 the next time this panel is shown.
		jTextAreaPepite1.setText("");
		jTextFieldPepite1.setText("");
		jLabel8.setText("");
		jLabel9.setText("");
	}
	private void jPanel1_componentShown(ComponentEvent e)
	{
		
	}
	void this_componentShown(ComponentEvent e)
	{
		String temp;
		// Requires a parent whose component at index 1 is a JPanelQuestion20Par2; any other child
		// there makes this cast throw ClassCastException.
		temp = ((JPanelQuestion20Par2) this.getParent().getComponent(1)).getResult1();
		// A null answer shows as an empty label instead of leaving the earlier text in place.
		if(temp != null)
			jLabel8.setText(temp);
		else
			jLabel8.setText("");
		// T2 is copied the same way into jLabel9, the label in the right-hand box titled T2.
		temp = ((JPanelQuestion20Par2) this.getParent().getComponent(1)).getResult2();
		if(temp != null)
			jLabel9.setText(temp);
		else
			jLabel9.setText("");
	}
	public String getResult()
	{
		String result = new String();
		// Example: result "6" and a two-line justification "a\nb" give "[E20P3]\n6\na\nb\n";
		// loadTest puts "6" back in the field and "a\nb" in the area.
		result = result + "[E20P3]\n";
		result = result + jTextFieldPepite1.getText() + "\n";
		result = result + jTextAreaPepite1.getText() + "\n";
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
			// With no "[E20P3]" line the scan hits the end of file, throws an EOFException and
			// false is returned.
			while(!questionToLoad.equals("[E20P3]"))
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			// The line right after the marker is the result; every later line belongs to the
			// justification.
			temp = testToLoad.readLine();
			jTextFieldPepite1.setText(temp);
			//jTextAreaPepite
			temp = "";
			// The lines up to the next section marker, "[E21]", or the end of file are joined with
			// "\n"; the empty lines that end the block are dropped.
			while ((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E21]"))
				temp = temp + temp2 + "\n";
			while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
			// Example: the lines "a", "b", "" and then "[E21]" build "a\nb\n\n", which the
			// trimming loop cuts to "a\nb".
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
			jTextArea1.setText("Calculez le nombre de spectacles\nà partir duquel le tarif T1 est plus\navantageux que le tarif T2");
			((TitledBorder) jPanel1.getBorder()).setTitle("Justification");
			jTextAreaPepite1.setToolTipText("Tapez ici votre justification");
			jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
			((TitledBorder) jPanel2.getBorder()).setTitle("Résultat");
			((TitledBorder) jPanel4.getBorder()).setTitle("Vos Résultats Précédents");
			return true;
		}
		else
		{
			try
			{
				// The file is opened from a Languages folder relative to the working directory,
				// named after the language: language L opens Languages//L.lg.
				FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
				BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

				String stemp;
				do
				{
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}
				while(!stemp.equals("[E20P3]"));

				// The three lines after "[E20P3]" form the prompt and the fourth the justification
				// box title; the reader only moves forward, so this section must come before
				// "[Communs]".
				stemp = languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine();
				jTextArea1.setText(stemp);
				stemp = languageToLoad.readLine();
				((TitledBorder) jPanel1.getBorder()).setTitle(stemp);

				do
				{
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}
				while(!stemp.equals("[Communs]"));

				//Ignore les entrées communes précédentes
				for(int i=0;i<6;i++)
					stemp = languageToLoad.readLine();

				// After "[Communs]" six lines are skipped; the 7th is the justification tool tip
				// and the 8th the result tool tip, the same position JPanelQuestion20Par2 uses for
				// its fields' tool tip.
				stemp = languageToLoad.readLine();
				jTextAreaPepite1.setToolTipText(stemp);
				stemp = languageToLoad.readLine();
				jTextFieldPepite1.setToolTipText(stemp);
				for(int i=0;i<2;i++)
					stemp = languageToLoad.readLine();
				// After two more skipped lines, the 11th and 12th give the result box title and
				// the previous-results box title.
				stemp = languageToLoad.readLine();
				((TitledBorder) jPanel2.getBorder()).setTitle(stemp);
				stemp = languageToLoad.readLine();
				((TitledBorder) jPanel4.getBorder()).setTitle(stemp);
				return true;
			}
			catch(IOException e1)
			{
				// A missing file or marker throws an IOException or EOFException; all six French
				// texts are restored so no mix of languages remains, and false is returned.
				setLanguage("Francais");
				return false;
			}
		}
	}
}
