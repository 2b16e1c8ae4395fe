/*
 * Shows the program's opening window: a welcome text with three buttons to start a new test,
 * resume a saved test from a .pep file, or quit. main loads PepiteConfig before building the
 * frame, because jbInit ends by applying the configured language. setLanguage either uses built-in
 * French strings or reads them from a language file, and falls back to French on any IOException.
 * The two start paths share one sequence: show the identification dialog, show JWindowAcceuil,
 * dispose this frame, then open JFrameTest when the dialog's option is "Continuer", or exit the
 * program otherwise.
 */
package Application;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class JFramePresentation extends JFrame
{
	/**
	 * Images are loaded by relative path, so they resolve against the working directory the
	 * program is started from.
	 */
	private ImageIcon imageIconPepite = new ImageIcon("Images//Pepite2.jpg");
	private ImageIcon imageIconWrite = new ImageIcon("Images//valid.gif");
	private ImageIcon imageIconOpen = new ImageIcon("Images//open.gif");
	private ImageIcon imageIconQuit = new ImageIcon("Images//quit.gif");
	private Image imagePepiteIcon = Toolkit.getDefaultToolkit().getImage
	("Images//pepiteic.gif");

	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	/**
	 * Shares JFrameTest's static background image; the welcome text area is laid over this label.
	 */
	private JLabel jLabel1 = new JLabel(JFrameTest.imageIconFondQuestion);
	private JTextArea jTextArea1 = new JTextArea();
	private JLabel jLabel2 = new JLabel(imageIconPepite);

	//Les différentes chaines en français quand on passe sur l'interface !
	private Vector vectorStringInterface = new Vector();

	/**
	 * Centers the frame on screen: on a 1024x768 screen the 630x439 frame is placed at
	 * ((1024-630)/2, (768-439)/2) = (197, 164).
	 */
	public static void main(String[] args)
	{
		PepiteConfig.loadConfig();
		JFramePresentation jFramePresentation = new JFramePresentation();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = jFramePresentation.getSize();
		// Clamping to the screen size keeps the computed origin from going negative when the frame
		// is larger than the screen.
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		jFramePresentation.setLocation((screenSize.width - frameSize.width)
		/ 2, (screenSize.height - frameSize.height) / 2);
		jFramePresentation.setVisible(true);
	}

	/**
	 * Any exception from jbInit is only printed, so the frame can still be shown with only part of
	 * its layout built.
	 */
	public JFramePresentation()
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
		// With a null layout, every component below needs explicit bounds or it will not appear.
		this.setSize(new Dimension(630, 439));
		this.getContentPane().setLayout(null);
		// Closing the window saves the configuration before exiting.
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evt)
			{
				PepiteConfig.saveConfig();
				System.exit(0);
			}
		});
		jButton1.setBounds(new Rectangle(425, 305, 170, 30));
		jButton1.setIcon(imageIconWrite);
		jButton1.setFont(new Font("Dialog", Font.BOLD, 11));
		jButton1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButton1_actionPerformed(e);
			}
		});
		jButton2.setBounds(new Rectangle(425, 340, 170, 30));
		jButton2.setIcon(imageIconOpen);
		jButton2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButton2_actionPerformed(e);
			}
		});
		jButton3.setBounds(new Rectangle(425, 375, 170, 30));
		jButton3.setIcon(imageIconQuit);
		jButton3.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButton3_actionPerformed(e);
			}
		});
		jLabel1.setBounds(new Rectangle(15, 100, 580, 185));
		jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel1.setVerticalAlignment(SwingConstants.TOP);
		// The text area sits inside jLabel1's bounds and is non-opaque, so the label's image shows
		// behind the text.
		jTextArea1.setBounds(new Rectangle(85, 115, 510, 170));
		jTextArea1.setOpaque(false);
		jTextArea1.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 16));
		jTextArea1.setEditable(false);
		jLabel2.setBounds(new Rectangle(15, 15, 90, 65));
		// Swing paints components added earlier on top, so the text area is added before the label
		// it covers.
		this.getContentPane().add(jTextArea1, null);
		this.getContentPane().add(jLabel2, null);
		this.getContentPane().add(jLabel1, null);
		this.getContentPane().add(jButton3, null);
		this.getContentPane().add(jButton2, null);
		this.getContentPane().add(jButton1, null);
		this.setIconImage(imagePepiteIcon);
		this.setTitle("Présentation");
		// These French texts are defaults; setLanguage at the end of jbInit replaces them.
		jButton1.setText("Effectuer le test");
		jButton2.setText("Récupérer un test");
		jButton3.setText("Quitter PépiTest");
		jTextArea1.setText("Bonjour,\n\nVous allez faire le test Pépite." +
			"\nLe but n'est pas de vous noter, mais d'évaluer vos connaissan" +
			"ces" +
			" en algèbre.\nVous allez commencer par remplir quelques " +
			"renseignements" +
			" vous concernant.\nEnsuite vous pouvez faire les exercices" +
			" dan" +
			"s l'ordre de votre choix.\n\nBon courage...");
		// The four entries are read by index: 0 is the error dialog title, 1 the file-chooser
		// title, 2 the file-filter description, and 3 the load-error message.
		vectorStringInterface.removeAllElements();
		vectorStringInterface.add("Erreur");
		vectorStringInterface.add("Choix d'un fichier Pepite");
		vectorStringInterface.add("Fichiers Pépite");
		vectorStringInterface.add("Erreur chargement du fichier");
		this.setLanguage(PepiteConfig.getLangue());
	}

	/**
	 * The language must be non-null, since equals is called on it. "Francais" needs no file; any
	 * other name is looked up as Languages/<name>.lg.
	 */
	public void setLanguage(String language)
	{
		if (language.equals("Francais"))
		{
			this.setTitle("Présentation");
			jButton1.setText("Effectuer le test");
			jButton2.setText("Récupérer un test");
			jButton3.setText("Quitter Pepitest");
			jTextArea1.setText("Bonjour,\n\nVous allez faire le test Pépite." +
					"\nLe but n'est pas de vous noter, mais d'évaluer vos connais" +
					"sances en algèbre." +
					"\nVous allez commencer par remplir quelques " +
					"ren" +
					"seignements vous concernant." +
					"\nEnsuite vous pouvez faire les exercices dans l'ordre de vot" +
					"re choix." +
					"\n\nBon courage...");
			vectorStringInterface.removeAllElements();
			vectorStringInterface.add("Erreur");
			vectorStringInterface.add("Choix d'un fichier Pepite");
			vectorStringInterface.add("Fichiers Pépite");
			vectorStringInterface.add("Erreur chargement du fichier");
		}
		else
		{
			try
			{
				// The file is read by position, not by key, so the number and order of lines after
				// each section header must match the reads below exactly.
				FileInputStream fileInputStream = new FileInputStream
				("Languages//" + language + ".lg");
				BufferedReader languageToLoad = new BufferedReader(new
				InputStreamReader(fileInputStream));

				String stemp;
				// A missing "[Interface]" header raises EOFException, which the IOException
				// handler turns into the French fallback.
				do
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				while (!stemp.equals("[Interface]"));
				vectorStringInterface.removeAllElements();
				for (int i = 0; i < (1); i++)
					stemp = languageToLoad.readLine();

				stemp = languageToLoad.readLine();
				vectorStringInterface.add(stemp);
				for (int i = 0; i < (2); i++)
					stemp = languageToLoad.readLine();
				stemp = languageToLoad.readLine();
				vectorStringInterface.add(stemp);
				stemp = languageToLoad.readLine();
				vectorStringInterface.add(stemp);
				for (int i = 0; i < (3); i++)
					stemp = languageToLoad.readLine();
				stemp = languageToLoad.readLine();
				vectorStringInterface.add(stemp);

				// The search continues from the current position, so "[Presentation]" must come
				// after the "[Interface]" section in the file.
				do
				{
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				} while (!stemp.equals("[Presentation]"));
				// The next four lines are the window title and then the labels of the three
				// buttons, in button order.
				stemp = languageToLoad.readLine();
				this.setTitle(stemp);
				stemp = languageToLoad.readLine();
				jButton1.setText(stemp);
				stemp = languageToLoad.readLine();
				jButton2.setText(stemp);
				stemp = languageToLoad.readLine();
				jButton3.setText(stemp);
				// Seven lines form the welcome text: a blank line after the first and after the
				// sixth, and a single newline after each of the others, matching the French text's
				// layout.
				stemp = languageToLoad.readLine() + "\n\n";
				stemp = stemp + languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine() + "\n";
				stemp = stemp + languageToLoad.readLine() + "\n\n";
				stemp = stemp + languageToLoad.readLine();
				jTextArea1.setText(stemp);
				languageToLoad.close();
				fileInputStream.close();
				}
			catch (IOException e)
			{
			  // The French branch does no file I/O, so this recursive call cannot fail again.
			  this.setLanguage("Francais");
			}
		}
	}

	//Button1 : "Effectuer le test"
	private void jButton1_actionPerformed(ActionEvent e)
	{
		// Shows a wait cursor while the next windows are created.
		this.setCursor(Cursor.WAIT_CURSOR);
		// Passing no user and no date opens the identification dialog for a new test, unlike the
		// resume path, which passes loaded values.
		JDialogIdentification jDialogIdentification = new JDialogIdentification
		(null, null);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = jDialogIdentification.getSize();
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		jDialogIdentification.setLocation((screenSize.width - frameSize.width)
		/ 2, (screenSize.height - frameSize.height) / 2);
		jDialogIdentification.setResizable(false);
		jDialogIdentification.setVisible(true);

		// Prevoir une méthode pour traiter le retour !!!
		JWindowAcceuil jWindowAcceuil = new JWindowAcceuil();
		// The welcome window is shown after the dialog, and this presentation frame is disposed
		// before the dialog's choice is examined.
		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		frameSize = jWindowAcceuil.getSize();
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		jWindowAcceuil.setLocation((screenSize.width - frameSize.width)
		/ 2, (screenSize.height - frameSize.height) / 2);
		jWindowAcceuil.show();
		this.dispose();

		// Only the exact option string "Continuer" opens the test; any other result ends the
		// program.
		if (jDialogIdentification.getSelectedOption().equals("Continuer"))
		{
			// The entered user is stored in PepiteConfig before the test frame is created.
			PepiteConfig.setPepiteUser(jDialogIdentification.getPepiteUser());
			JFrameTest jFrameTest = new JFrameTest();
			screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			frameSize = jFrameTest.getSize();
			if (frameSize.height > screenSize.height)
				frameSize.height = screenSize.height;
			if (frameSize.width > screenSize.width)
				frameSize.width = screenSize.width;
			jFrameTest.setLocation((screenSize.width - frameSize.width)
			/ 2, (screenSize.height - frameSize.height) / 2);
			jFrameTest.setResizable(false);
			jFrameTest.show();
			// The welcome window is disposed only after the test frame has been shown.
			jWindowAcceuil.dispose();
		}
		else
			System.exit(0);
	}

	//Button2 : "Récupérer un test"
	private void jButton2_actionPerformed(ActionEvent e)
	{
		// Titles and filter text come from entries 1 and 2 of vectorStringInterface, so they
		// follow the current language.
		JFileChooser jFileChooser = new JFileChooser();
		String[] fichiersPep =
		{
			"pep"
		};
		jFileChooser.setDialogTitle((String)vectorStringInterface.elementAt
		(1));
		jFileChooser.setMultiSelectionEnabled(false);
		jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser.addChoosableFileFilter(new FiltreExtension(fichiersPep,
		(String)vectorStringInterface.elementAt(2) + " (*.pep)"));
		// Browsing starts in the Productions folder, relative to the working directory.
		jFileChooser.setCurrentDirectory(new File("Productions//"));
		int resultat = jFileChooser.showOpenDialog(this);
		// Cancelling the chooser, or choosing a file that does not exist, leaves this frame open
		// and does nothing.
		if (resultat == JFileChooser.APPROVE_OPTION)
		{
		  File fichier = jFileChooser.getSelectedFile();
		  if (fichier.exists())
		  {
		     // The chosen path is recorded in PepiteConfig before the file is read, so it stays
		     // set even when loading fails.
		     PepiteConfig.setCurrentFile(fichier.getAbsolutePath());
			  String Nom, Prenom, DateDeNaissance, Classe, Etablissement, Ville;
			  String date;
			  PepiteUser pepiteUser;
			  try
			  {
			    FileInputStream fileInputStream = new FileInputStream
				 (fichier.getAbsolutePath());
			    BufferedReader languageToLoad = new BufferedReader(new
				 InputStreamReader(fileInputStream));
			    String stemp;
			    // After the "[Identification]" header, the next six lines are the PepiteUser
			    // constructor arguments in order, and the seventh is a date passed separately to
			    // the dialog.
			    do
				    if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
			    while (!stemp.equals("[Identification]"));
			    Nom = languageToLoad.readLine();
			    Prenom = languageToLoad.readLine();
			    DateDeNaissance = languageToLoad.readLine();
			    Classe = languageToLoad.readLine();
			    Etablissement = languageToLoad.readLine();
			    Ville = languageToLoad.readLine();
			    date = languageToLoad.readLine();
			    pepiteUser = new PepiteUser(Nom, Prenom, DateDeNaissance, Classe,
				  Etablissement, Ville);
			  }
			  catch (IOException e1)
			  {
			    // Loading test.pep with the French strings shows "Erreur chargement du fichier:
			    // test.pep!!!" under the title "Erreur".
			    JOptionPane.showMessageDialog(this,
			    (String)vectorStringInterface.elementAt(3)
					+ ": " + fichier.getName() + "!!!", (String)vectorStringInterface
					.elementAt(0), JOptionPane.ERROR_MESSAGE);
			    // Returning keeps the presentation frame open so the user can choose another file.
			    return;
			  }
		     PepiteConfig.setCurrentFile(fichier.getAbsolutePath());
			  // The dialog is prefilled with the loaded user and date; the rest follows the same
			  // sequence as the new-test button.
			  JDialogIdentification jDialogIdentification = new JDialogIdentification(pepiteUser, date);
			  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			  Dimension frameSize = jDialogIdentification.getSize();
			  if (frameSize.height > screenSize.height)
				 frameSize.height = screenSize.height;
			  if (frameSize.width > screenSize.width)
				 frameSize.width = screenSize.width;
			  jDialogIdentification.setLocation((screenSize.width - frameSize.width)
				 / 2, (screenSize.height - frameSize.height) / 2);
				 		  jDialogIdentification.setResizable(false);
			  jDialogIdentification.setVisible(true);

			  // Prevoir une méthode pour traiter le retour !!!
			  JWindowAcceuil jWindowAcceuil = new JWindowAcceuil();
			  screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			  frameSize = jWindowAcceuil.getSize();
			  if (frameSize.height > screenSize.height)
				 frameSize.height = screenSize.height;
			  if (frameSize.width > screenSize.width)
				 frameSize.width = screenSize.width;
			  jWindowAcceuil.setLocation((screenSize.width - frameSize.width)
				 / 2, (screenSize.height - frameSize.height) / 2);
			  jWindowAcceuil.show();
			  this.dispose();

			  if (jDialogIdentification.getSelectedOption().equals("Continuer"))
			  {
				 PepiteConfig.setPepiteUser(jDialogIdentification.getPepiteUser());
				 JFrameTest jFrameTest = new JFrameTest();
				 screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				 frameSize = jFrameTest.getSize();
				 if (frameSize.height > screenSize.height)
				  frameSize.height = screenSize.height;
				 if (frameSize.width > screenSize.width)
				  frameSize.width = screenSize.width;
				 jFrameTest.setLocation((screenSize.width - frameSize.width)
				  / 2, (screenSize.height - frameSize.height) / 2);
				 jFrameTest.setResizable(false);
				 jFrameTest.show();
				 jWindowAcceuil.dispose();
			  }
			  else
				 System.exit(0);
		  }
		}
	}

	//Button3 : "Quitter Pepitest"
	private void jButton3_actionPerformed(ActionEvent e)
	{
   	// Exits directly without calling PepiteConfig.saveConfig, unlike closing the window.
   	System.exit(0);
	}
}
