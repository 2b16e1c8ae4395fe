/*
 * Shows one test question as a picture with two answer slots above three tabbed sub-part panels,
 * and reads and writes its answers as text. The user picks the T1 or T2 toggle to carry a tag,
 * then releases the mouse over a slot to place it there. Releasing over a slot with no toggle
 * selected empties that slot. The slot values Zone1 and Zone2 are shared by the label's paint
 * override, the mouse handlers, getResult, loadTest and reset. getResult and loadTest use the same
 * layout, a "[E20P1]" header and two slot lines followed by each sub-panel's own section, and
 * setLanguage reads the displayed texts from a language file.
 */
package Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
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
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanelQuestion20 extends JPanel
{
	/**
	 * The three cursors mark the current mode: carrying a tag, hovering over a slot where the tag
	 * can be dropped, or hovering over a filled slot that a bare click would clear.
	 */
	private Image imageDeplaceTexte=Toolkit.getDefaultToolkit().getImage("Curseurs//deplacetexte.gif");
	private Cursor cursorDeplaceTexte=Toolkit.getDefaultToolkit().createCustomCursor(imageDeplaceTexte,new Point(16,16),"DeplaceTexte");
	private Image imageDeposeTexte=Toolkit.getDefaultToolkit().getImage("Curseurs//deposetexte.gif");
	private Cursor cursorDeposeTexte=Toolkit.getDefaultToolkit().createCustomCursor(imageDeposeTexte,new Point(16,16),"DeposeTexte");
	private Image imageGomme=Toolkit.getDefaultToolkit().getImage("Curseurs//gomme.gif");
	private Cursor cursorGomme=Toolkit.getDefaultToolkit().createCustomCursor(imageGomme,new Point(14,28),"Gomme");

	private ImageIcon imageIconT1T2=new ImageIcon("Images//t1t2.gif");
	/**
	 * Paints the icon first, then overlays the slot contents: Zone1 in dark blue at (202,50) and
	 * Zone2 in red at (250,102). A value of 0 draws nothing. Both points fall inside the hit
	 * rectangles tested by the mouse handlers, so a tag appears where it was dropped.
	 */
	private JLabel jLabelT1T2 = new JLabel(imageIconT1T2)
	{
		public void paint(Graphics g)
		{
			super.paint(g);

			g.setColor(new Color(0,0,132));
			if (Zone1==1) g.drawString("T1",202,50);
			if (Zone1==2) g.drawString("T2",202,50);
			g.setColor(Color.red);
			if (Zone2==1) g.drawString("T1",250,102);
			if (Zone2==2) g.drawString("T2",250,102);
		}
	};
	/**
	 * The two toggles act as a mutually exclusive choice of tag to carry; the release handlers
	 * keep them exclusive, as they are not in a ButtonGroup.
	 */
	private JToggleButton jToggleButton1 = new JToggleButton();
	private JToggleButton jToggleButton2 = new JToggleButton();
	/**
	 * Slot state: 0 is empty, 1 holds T1 and 2 holds T2. Any other value is neither drawn nor
	 * written by getResult.
	 */
	private int Zone1=0;
	private int Zone2=0;
	private JLabel jLabel1 = new JLabel();
	private JTabbedPane jTabbedPane1 = new JTabbedPane();
	private JPanelQuestion20Par1 jPanelQuestion20Par1 = new JPanelQuestion20Par1();
	private JPanelQuestion20Par2 jPanelQuestion20Par2 = new JPanelQuestion20Par2();
	private JPanelQuestion20Par3 jPanelQuestion20Par3 = new JPanelQuestion20Par3();
	private JTextArea jTextArea1 = new JTextArea();

	/**
	 * Any exception from jbInit is only printed, which leaves the panel partly built.
	 */
	public JPanelQuestion20()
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
		// With a null layout, every child is placed by the absolute bounds set below, inside the
		// 690x440 area.
		setLayout(null);
		setSize(new Dimension(690, 440));

		// Hiding the panel drops any carried tag, so a selection does not survive leaving the
		// question.
		addComponentListener(new ComponentAdapter()
		{
			public void componentHidden(ComponentEvent e)
			{
				this_componentHidden(e);
			}
		});

		jLabelT1T2.setBounds(new Rectangle(365, 15, 305, 235));

		jLabelT1T2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		jLabelT1T2.setOpaque(true);

		jLabelT1T2.addMouseMotionListener(new MouseMotionAdapter()
		{
			public void mouseMoved(MouseEvent e)
			{
				jPanelT1T2_mouseMoved(e);
			}
		});

		jLabelT1T2.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent e)
			{
				jPanelT1T2_mouseEntered(e);
			}

			public void mouseReleased(MouseEvent e)
			{
				jLabelT1T2_mouseReleased(e);
			}
		});

		jToggleButton1.setText("T1");
		jToggleButton1.setBounds(new Rectangle(75, 355, 90, 30));

		jToggleButton1.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				jToggleButton1_mouseReleased(e);
			}

			public void mouseExited(MouseEvent e)
			{
				jToggleButton1_mouseExited(e);
			}
		});

		jToggleButton2.setText("T2");
		jToggleButton2.setBounds(new Rectangle(220, 355, 90, 30));

		jToggleButton2.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				jToggleButton2_mouseReleased(e);
			}

			public void mouseExited(MouseEvent e)
			{
				jToggleButton2_mouseExited(e);
			}
		});

		jLabel1.setBounds(new Rectangle(25, 15, 325, 140));
		jLabel1.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel1.setVerticalAlignment(SwingConstants.TOP);

		jTabbedPane1.setBounds(new Rectangle(0, 185, 690, 280));
		jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		jTabbedPane1.setForeground(new Color(0,0,132));

		jTabbedPane1.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				jTabbedPane1_stateChanged(e);
			}
		});

		// Only the first sub-part gets cursor handling, which matches the toggles being visible
		// only while that tab is selected.
		jPanelQuestion20Par1.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent e)
			{
				jPanelQuestionPar1_mouseEntered(e);
			}

			public void mouseExited(MouseEvent e)
			{
				jPanelQuestion20Par1_mouseExited(e);
			}
		});

		jTextArea1.setBounds(new Rectangle(85, 25, 265, 130));
		jTextArea1.setEditable(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		jTextArea1.setOpaque(false);

		addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent e)
			{
				this_mouseEntered(e);
			}
		});

		jTabbedPane1.add("1ère Partie", jPanelQuestion20Par1);

		jTabbedPane1.add("2ème Partie", jPanelQuestion20Par2);

		jTabbedPane1.add("3ème Partie", jPanelQuestion20Par3);

		// In Swing's z-order, children added first are drawn on top. This puts the transparent
		// text area over the background icon of jLabel1, which covers the same region.
		add(jLabelT1T2, null);
		add(jTextArea1, null);
		add(jToggleButton2, null);
		add(jToggleButton1, null);
		add(jTabbedPane1, null);
		add(jLabel1, null);

		// These French texts are the defaults; the setLanguage call below replaces them when
		// another language is configured.
		jTextArea1.setText("Un théâtre propose 20 spectacles dans l'année\net propose 2 tarifs :\nT1 : un abonnement de 300 F et un droit\nd'entrée de 40 F par spectacle\nT2 : pas d'abonnement mais un droit\nd'entrée de 80 F par spectacle\nLe graphique représente, pour chaque tarif,\nle coût total selon le nombre de spectacles.");

		jTabbedPane1.setTitleAt(0,"1ère Partie");
		jTabbedPane1.setTitleAt(1,"2ème Partie");
		jTabbedPane1.setTitleAt(2,"3ème Partie");
		setLanguage(PepiteConfig.getLangue());
	}

	public void reset()
	{
		jPanelQuestion20Par1.reset();
		jPanelQuestion20Par2.reset();
		jPanelQuestion20Par3.reset();

		jToggleButton1.setSelected(false);
		jToggleButton2.setSelected(false);

		Zone1=0;
		Zone2=0;
	}

	/**
	 * The panel shows the carrying cursor while either toggle is on, and the default cursor
	 * otherwise.
	 */
	private void this_mouseEntered(MouseEvent e)
	{
		if (jToggleButton1.isSelected())
		{
			this.setCursor(cursorDeplaceTexte);
			return;
		}
		if (jToggleButton2.isSelected())
		{
			this.setCursor(cursorDeplaceTexte);
			return;
		}
		this.setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * When this release leaves T1 selected, T2 is cleared so only one tag is carried at a time.
	 */
	private void jToggleButton1_mouseReleased(MouseEvent e)
	{
		if (jToggleButton1.isSelected())
		{
			jToggleButton2.setSelected(false);
			jToggleButton1.setCursor(cursorDeplaceTexte);
		}
	}

	private void jToggleButton2_mouseReleased(MouseEvent e)
	{
		if (jToggleButton2.isSelected())
		{
			jToggleButton1.setSelected(false);
			jToggleButton2.setCursor(cursorDeplaceTexte);
		}
	}

	/**
	 * Clears both toggles and the panel cursor; the slot values are kept.
	 */
	private void this_componentHidden(ComponentEvent e)
	{
		jToggleButton1.setSelected(false);
		jToggleButton2.setSelected(false);
		this.setCursor(Cursor.getDefaultCursor());
	}

	private void jPanelT1T2_mouseEntered(MouseEvent e)
	{
		if ((jToggleButton1.isSelected()==true)||(jToggleButton2.isSelected()==true))
			jLabelT1T2.setCursor(cursorDeplaceTexte);
		else
			jLabelT1T2.setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Chooses the label's cursor from the mode and the pointer position. The slot rectangles are
	 * exclusive on both ends, for example x 191..224 and y 35..55 for the first slot. At (200,40)
	 * with a toggle on, the cursor becomes the drop cursor. With no toggle on and Zone1 set to 2,
	 * it becomes the eraser; with Zone1 at 0, it stays the default cursor.
	 */
	private void jPanelT1T2_mouseMoved(MouseEvent e)
	{
		if ((jToggleButton1.isSelected()==true)||(jToggleButton2.isSelected()==true))
			if (((e.getX()>190)&&(e.getX()<225)&&(e.getY()>34)&&(e.getY()<56))||((e.getX()>238)&&(e.getX()<273)&&(e.getY()>85)&&(e.getY()<107)))
				jLabelT1T2.setCursor(cursorDeposeTexte);
			else
				jLabelT1T2.setCursor(cursorDeplaceTexte);
		else
			if ((Zone1!=0)&&(e.getX()>190)&&(e.getX()<225)&&(e.getY()>34)&&(e.getY()<56))
				jLabelT1T2.setCursor(cursorGomme);
			else
				if ((Zone2!=0)&&(e.getX()>238)&&(e.getX()<273)&&(e.getY()>85)&&(e.getY()<107))
					jLabelT1T2.setCursor(cursorGomme);
				else
					jLabelT1T2.setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * The two slot tests are independent, but their x ranges (190..225 and 238..273) do not
	 * overlap, so one release changes at most one slot. A placed tag also deselects its toggle, so
	 * each selection drops exactly one tag. A release outside both rectangles changes nothing and
	 * keeps the toggle selected. repaint redraws the label overlay from the new Zone values.
	 */
	private void jLabelT1T2_mouseReleased(MouseEvent e)
	{
		if ((e.getX()>190)&&(e.getX()<225)&&(e.getY()>34)&&(e.getY()<56))
		{
			if (jToggleButton1.isSelected()==true)
			{
				Zone1=1;
				this.repaint();
				jToggleButton1.setSelected(false);
			}
			else
			{
				if ((jToggleButton2.isSelected()==true))
				{
					Zone1=2;
					this.repaint();
					jToggleButton2.setSelected(false);
				}
				else
				{
					Zone1=0;
					this.repaint();
				}
			}
		}

		if ((e.getX()>238)&&(e.getX()<273)&&(e.getY()>85)&&(e.getY()<107))
		{
			if (jToggleButton1.isSelected()==true)
			{
				Zone2=1;
				this.repaint();
				jToggleButton1.setSelected(false);
			}
			else if (jToggleButton2.isSelected()==true)
			{
				Zone2=2;
				this.repaint();
				jToggleButton2.setSelected(false);
			}
			else
			{
				Zone2=0;
				this.repaint();
			}
		}
	}

	private void jPanelQuestionPar1_mouseEntered(MouseEvent e)
	{
		if ((jToggleButton1.isSelected()==true)||(jToggleButton2.isSelected()==true))
			jPanelQuestion20Par1.setCursor(cursorDeplaceTexte);
		else
			jPanelQuestion20Par1.setCursor(Cursor.getDefaultCursor());
	}

	private void jPanelQuestion20Par1_mouseExited(MouseEvent e)
	{
		jPanelQuestion20Par1.setCursor(Cursor.getDefaultCursor());
	}

	private void jToggleButton1_mouseExited(MouseEvent e)
	{
		jToggleButton1.setCursor(Cursor.getDefaultCursor());
	}

	private void jToggleButton2_mouseExited(MouseEvent e)
	{
		jToggleButton2.setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Every tab title is reset to dark blue, then the selected one is set to white. The tag
	 * toggles are shown only on the first tab, since the slots belong to part one.
	 */
	private void jTabbedPane1_stateChanged(ChangeEvent e)
	{
		int index=jTabbedPane1.getSelectedIndex();

		for (int i=0; i<jTabbedPane1.getTabCount(); i++)
			jTabbedPane1.setForegroundAt(i,new Color(0,0,132));
		jTabbedPane1.setForegroundAt(index,Color.WHITE);

		if (jTabbedPane1.getSelectedComponent() == jPanelQuestion20Par1)
		{
 			jToggleButton1.setVisible(true);
			jToggleButton2.setVisible(true);
		}
		else
		{
 			jToggleButton1.setVisible(false);
			jToggleButton2.setVisible(false);
		}
	}

	/**
	 * For example, Zone1=1 and Zone2=0 give "[E20P1]\nT1\n\n", followed by the three sub-panel
	 * sections. An empty slot still writes an empty line, so loadTest finds both slot lines at
	 * fixed positions after the header.
	 */
	public String getResult()
	{
		String result=new String();

		result += "[E20P1]\n";

		if (Zone1==1)
			result += "T1\n";
		else
			if (Zone1==2)
				result += "T2\n";
				else
					result += "\n";

		if (Zone2==1)
			result += "T1\n";
		else
			if (Zone2==2)
				result += "T2\n";
			else
				result += "\n";

		result += jPanelQuestion20Par1.getResult();
		result += jPanelQuestion20Par2.getResult();
		result += jPanelQuestion20Par3.getResult();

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
			FileInputStream fis = new FileInputStream(fichier);
			BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fis));

			String questionToLoad=new String();

			// Skips lines until the section header; if the header is absent, the end of file
			// throws an EOFException and false is returned.
			do
			{
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			} while (!questionToLoad.equals("[E20P1]"));

			// An empty or unknown line leaves the zone at its current value rather than clearing
			// it; JFrameTest resets the answers before a load.
			temp2 = testToLoad.readLine();
			if (temp2.equals("T1"))
				Zone1=1;
			else
				if (temp2.equals("T2"))
					Zone1=2;
			this.repaint();

			temp += temp2+"\n";

			temp2 = testToLoad.readLine();
			if (temp2.equals("T1"))
				Zone2=1;
			else
				if (temp2.equals("T2"))
					Zone2=2;
			this.repaint();


			// Each sub-panel reopens the file from filePath and searches for its own section. The
			// failures are ORed together, so all three loads are attempted even if an earlier one
			// fails.
			Erreur |= !jPanelQuestion20Par1.loadTest(filePath);
			Erreur |= !jPanelQuestion20Par2.loadTest(filePath);
			Erreur |= !jPanelQuestion20Par3.loadTest(filePath);
			// Le rappel des resultats des parties 1 et 2 suit les reponses chargees
			jPanelQuestion20Par3.this_componentShown(null);

		}
		catch (IOException e1)
		{
			return false;
		}

		return !Erreur;
	}

	/**
	 * Any language other than "Francais" is read from Languages/<language>.lg. The eight lines
	 * after "[E20]" form the statement, with lines three to six indented by a tab. After
	 * "[Communs]", thirteen lines are skipped and the next three are the tab titles. If the file
	 * is missing or a section header is never found, the method falls back to French by calling
	 * itself and returns false. The recursive call opens no file, so it ends, and it also switches
	 * the sub-panels to French.
	 */
	public boolean setLanguage(String language)
	{
		if (!language.equals("Francais"))
			try
			{
				FileInputStream fis = new FileInputStream("Languages//"+language+".lg");
				BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fis));

				String stemp="";

				do
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				while (!stemp.equals("[E20]"));

				stemp = languageToLoad.readLine() + "\n";
				stemp += languageToLoad.readLine() + "\n";
				stemp += "\t" + languageToLoad.readLine() + "\n";
				stemp += "\t" + languageToLoad.readLine() + "\n";
				stemp += "\t" + languageToLoad.readLine() + "\n";
				stemp += "\t" + languageToLoad.readLine() + "\n";
				stemp += languageToLoad.readLine() + "\n";
				stemp += languageToLoad.readLine();

				jTextArea1.setText(stemp);

				do
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				while (!stemp.equals("[Communs]"));

				// skip the common entries that precede the tab titles
				for (int i=0;i<13;i++)
					stemp = languageToLoad.readLine();

				stemp = languageToLoad.readLine();
				jTabbedPane1.setTitleAt(0,stemp);
				stemp = languageToLoad.readLine();
				jTabbedPane1.setTitleAt(1,stemp);
				stemp = languageToLoad.readLine();
				jTabbedPane1.setTitleAt(2,stemp);

			}

			catch (IOException e1)
			{
				setLanguage("Francais");
				return false;
			}

		else
		{
			jTextArea1.setText("Un théâtre propose 20 spectacles dans l'année\net propose 2 tarifs :\nT1 : un abonnement de 300 F et un droit\nd'entrée de 40 F par spectacle\nT2 : pas d'abonnement mais un droit\nd'entrée de 80 F par spectacle\nLe graphique représente, pour chaque tarif,\nle coût total selon le nombre de spectacles.");

			jTabbedPane1.setTitleAt(0,"1ère Partie");
			jTabbedPane1.setTitleAt(1,"2ème Partie");
			jTabbedPane1.setTitleAt(2,"3ème Partie");
		}

		// The chain stops at the first sub-panel that fails, so the sub-panels after it keep their
		// previous language.
		if (!jPanelQuestion20Par1.setLanguage(language))
			return false;
		if (!jPanelQuestion20Par2.setLanguage(language))
			return false;
		if (!jPanelQuestion20Par3.setLanguage(language))
			return false;

		return true;
	}

	/**
	 * Selects the third and last sub-part tab.
	 */
	public void last()
	{
		jTabbedPane1.setSelectedIndex(2);
	}

	/**
	 * Moves to the next tab while the index is below 2; returning false means the last sub-part is
	 * already shown.
	 */
	public boolean next()
	{
		int i=jTabbedPane1.getSelectedIndex();
		if (i<2)
		{
			jTabbedPane1.setSelectedIndex(i+1);
			return true;
		}
		else
			return false;
	}

	/**
	 * Moves to the previous tab; returning false means the first sub-part is already shown.
	 */
	public boolean back()
	{
		int i=jTabbedPane1.getSelectedIndex();
		if (i>0)
		{
			jTabbedPane1.setSelectedIndex(i-1);
			return true;
		}
		else
			return false;
	}

	/**
	 * Prints the sub-part at index 0..2 by selecting its tab and painting the whole panel, then
	 * restores the tab that was selected before. Any index above 2 prints nothing. Part three is
	 * refreshed first so that its recall of parts one and two matches the current answers.
	 */
	public void printQuestion(Graphics2D g,int indexQuestion)
	{
		if (indexQuestion>2)
			return;

		int old=jTabbedPane1.getSelectedIndex();

		jTabbedPane1.setSelectedIndex(indexQuestion);
		jPanelQuestion20Par3.this_componentShown(null);

		this.printAll(g);

		jTabbedPane1.setSelectedIndex(old);
	}
}
