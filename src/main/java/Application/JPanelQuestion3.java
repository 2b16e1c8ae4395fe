package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanelQuestion3  extends JPanel
{
	private JTabbedPane jTabbedPane1 = new JTabbedPane();
	private JPanelQuestion3Par1 jPanelQuestion3Par1 = new JPanelQuestion3Par1();
	private JPanelQuestion3Par2 jPanelQuestion3Par2 = new JPanelQuestion3Par2();
	private ImageIcon imageIconFigure = new ImageIcon ("Images//q3fig.gif");
	private JPanelDrawable jPanelDrawable1 = new JPanelDrawable(imageIconFigure);

	public JPanelQuestion3()
	{
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception 
	{
		jTabbedPane1.setBounds(new Rectangle(0, 140, 690, 310));
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
		jTabbedPane1.setForeground(new Color(0, 0, 132));
		jTabbedPane1.addChangeListener
		(new ChangeListener() 
		{
			public void stateChanged(ChangeEvent e) 
			{
				jTabbedPane1_stateChanged(e);
			}
		});
		jPanelDrawable1.setBounds(new Rectangle(215, 20, 220, 115));
		jPanelDrawable1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jTabbedPane1.addTab("1ère Partie", jPanelQuestion3Par1);
		jTabbedPane1.addTab("2ème Partie", jPanelQuestion3Par2);
		this.setLayout(null);
		this.setSize(new Dimension(690, 440));
		this.add(jPanelDrawable1, null);
		this.add(jTabbedPane1, null);
		jTabbedPane1.setTitleAt(0, "1ère partie");
		jTabbedPane1.setTitleAt(1, "2ème partie");
		setLanguage(PepiteConfig.getLangue());
	}

	public void reset()
	{
		jPanelQuestion3Par1.reset();
		jPanelQuestion3Par2.reset();
		jPanelDrawable1.reset();
	}
	
	public String getResult()
	{
		// The part 2 result comes before part 1, and JPanelQuestion3Par1.loadTest skips one line
		// after "[E03]" to pass over it. Reordering these two lines breaks that read.
		String result = "[E03]\n";
		result += jPanelQuestion3Par2.getResult();
		result += jPanelQuestion3Par1.getResult();
		return (result);
	}

	public boolean loadTest(String filePath)
	{
		boolean Erreur = false;
		
		// Both parts are always loaded, even when the first fails. The panel reports success only
		// if both succeed.
		Erreur |= !(jPanelQuestion3Par1.loadTest(filePath));
		Erreur |= !(jPanelQuestion3Par2.loadTest(filePath));
		return !(Erreur);
	}
	
	public boolean setLanguage(String language)
	{
		String stemp;
		FileInputStream fileInputStream;
		BufferedReader languageToLoad;
		int i;

		if (language.equals("Francais"))
		{
			jTabbedPane1.setTitleAt(0, "1ère partie");
			jTabbedPane1.setTitleAt(1, "2ème partie");
		}
		else 
		{
			try
		    {
				fileInputStream=new FileInputStream("Languages//"+language+".lg");
				languageToLoad=new BufferedReader(new InputStreamReader(fileInputStream));
				
			    do
	                {
		                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
	                }
	            while (!stemp.equals("[E03]"));
                
	            // Saute 13 lignes après [Communs] pour atteindre les titres des onglets
				do
	                {
		                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
	                }
	            while (!stemp.equals("[Communs]"));
				// Tab titles are the 14th and 15th lines after "[Communs]", after 13 skipped
				// lines. Part panels use earlier offsets in the same section.
				for (i=0; i<13; i++)
					stemp = languageToLoad.readLine();
				stemp = languageToLoad.readLine();
				jTabbedPane1.setTitleAt(0, stemp);
				stemp = languageToLoad.readLine();
				jTabbedPane1.setTitleAt(1, stemp);
		    }
			catch (IOException e)
		    {
			   // Falling back to French also updates both part panels through the recursive call.
			   // Returning false here then skips the part-language calls below.
			   setLanguage("Francais");
			   return false;
		    }
		}
    	// The part panels load their own texts even for French, so this runs on both branches.
    	if (!jPanelQuestion3Par1.setLanguage(language)) return false;
	    if (!jPanelQuestion3Par2.setLanguage(language)) return false;
        return true;
	}
	
	// Sélectionne le dernier onglet
	public void last()
	{
	   jTabbedPane1.setSelectedIndex(1);
	}
	
	/** Simule le bouton suivant du testeur en sélectionnant l'onglet suivant : Affiche 1ère partie, 2ème partie, ...
	 * 
	 * @return Si y avait un onglet sur lequel aller, alors true sinon false
	 */
	public boolean next()
	{
		int selectedIndex = jTabbedPane1.getSelectedIndex();
		// There are exactly two tabs, index 0 and 1, so only tab 0 can move forward.
		if (selectedIndex < 1)
		{
			jTabbedPane1.setSelectedIndex(selectedIndex+1);
			return true;
		}
		else return false;
	}
	
	/** Simule le bouton précédent du testeur en sélectionnant l'onglet d'avant : Affiche 1ère partie, 2ème partie, ...
	 * 
	 * @return Si y avait un onglet sur lequel aller, alors true sinon false
	 */
    public boolean back()
    {
        int selectedIndex = jTabbedPane1.getSelectedIndex();
        if (selectedIndex > 0)
        {
            jTabbedPane1.setSelectedIndex(selectedIndex-1);
            return true;
        }
        else return false;
    }
    
	// L'apparence des tabs : l'onglet sélectionné en blanc, les autres en bleu
	private void jTabbedPane1_stateChanged(ChangeEvent e) {
		int selectedIndex = jTabbedPane1.getSelectedIndex();
		for( int i=0;i<jTabbedPane1.getTabCount();i++ )
		{
			jTabbedPane1.setForegroundAt( i, new Color(0,0,132) );
		}
		// Runs on every tab change. All tabs are reset to blue first so only the newly selected
		// tab is white.
		jTabbedPane1.setForegroundAt( selectedIndex, Color.WHITE );
	}

	/** Dessine la question indexQuestion dans le Graphics2D. On n'imprimera jamais qu'une SEULE question
	 * à la fois !
	 * 
	 * @param g le contexte graphique dans lequel dessiner
	 * @param indexQuestion l'index de l'onglet à dessiner
	 */
	public void printQuestion(Graphics2D g, int indexQuestion)
	{
		// Only indexes 0 and 1 are printed; larger values are ignored. A negative index reaches
		// setSelectedIndex and throws.
		if (indexQuestion > 1) return;
		
		// On récupère l'index de l'onglet sur lequel on est.
		int selectedIndex = jTabbedPane1.getSelectedIndex();
		// The requested tab is selected temporarily so that printAll draws it. The user's tab is
		// restored afterwards, which also fires the colour listener twice.
		jTabbedPane1.setSelectedIndex(indexQuestion);
		this.printAll(g);
		jTabbedPane1.setSelectedIndex(selectedIndex);
	}
}
