/*
 * Main window of a 22-question test application. It builds a menu bar, a control panel, a logo and
 * a tabbed pane with one question panel per tab, and sends the file, edit, tools, print and
 * navigation commands to those panels. Test state is held in the question panels and in the static
 * PepiteConfig (current file, user, language, mode); the load, save, reset and language loops call
 * each panel in tab order. A saved test is a text file with an "[Identification]" block of six
 * user lines and a date, then one result per panel, and the readers depend on that fixed line
 * order. Messages shown to the user are taken from vectorStringInterface by index, and printing
 * puts three panels on each page through the Printable callback.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.text.JTextComponent;

/**
 * The frame is its own Printable. The PrinterJob set up in jMenuItem19_actionPerformed calls print
 * back, and print reads total_pages and index_panels_to_print, which that handler fills in before
 * the job starts.
 */
public class JFrameTest extends JFrame implements Printable
{

  /**
   * Holds the 22 question panels at tab indices 0 to 21. Navigation, tooltips and print codes all
   * hard-code these indices, so adding or reordering a tab means updating every one of those
   * places.
   */
  private JTabbedPane jTabbedPane1 = new JTabbedPane();
  /**
   * Gets this frame as its constructor argument. The palette toggle in jMenuItem13_actionPerformed
   * hides it and shows it again, together with the logo.
   */
  private JPanelControl jPanelControl = new JPanelControl(this);
  private JPanelQuestion1 jPanelQuestion1 = new JPanelQuestion1();
  private JPanelQuestion2 jPanelQuestion2 = new JPanelQuestion2();
  private JPanelQuestion3 jPanelQuestion3 = new JPanelQuestion3();
  private JPanelQuestion4 jPanelQuestion4 = new JPanelQuestion4();
  /**
   * The field keeps the plain tab-number name even though its class differs, so the loops and
   * navigation code refer to it as panel 5 like the others.
   */
  private JPanelQuestion5Ver2 jPanelQuestion5 = new JPanelQuestion5Ver2();
  private JPanelQuestion6 jPanelQuestion6 = new JPanelQuestion6();
  private JPanelQuestion7 jPanelQuestion7 = new JPanelQuestion7();
  private JPanelQuestion8 jPanelQuestion8 = new JPanelQuestion8();
  private JPanelQuestion9 jPanelQuestion9 = new JPanelQuestion9();
  private JPanelQuestion10Ver2 jPanelQuestion10 = new JPanelQuestion10Ver2();
  private JPanelQuestion11 jPanelQuestion11 = new JPanelQuestion11();
  private JPanelQuestion12 jPanelQuestion12 = new JPanelQuestion12();
  private JPanelQuestion13 jPanelQuestion13 = new JPanelQuestion13();
  private JPanelQuestion14 jPanelQuestion14 = new JPanelQuestion14();
  private JPanelQuestion15 jPanelQuestion15 = new JPanelQuestion15();
  private JPanelQuestion16 jPanelQuestion16 = new JPanelQuestion16();
  private JPanelQuestion17 jPanelQuestion17 = new JPanelQuestion17();
  private JPanelQuestion18 jPanelQuestion18 = new JPanelQuestion18();
  private JPanelQuestion19 jPanelQuestion19 = new JPanelQuestion19();
  private JPanelQuestion20 jPanelQuestion20 = new JPanelQuestion20();
  private JPanelQuestion21 jPanelQuestion21 = new JPanelQuestion21();
  private JPanelQuestion22 jPanelQuestion22 = new JPanelQuestion22();
  private JMenuBar jMenuBar1 = new JMenuBar();
  private JMenu jMenu1 = new JMenu();
  private JMenu jMenu2 = new JMenu();
  private JMenu jMenu3 = new JMenu();
  private JMenu jMenu4 = new JMenu();
  private JMenuItem jMenuItem1 = new JMenuItem();
  private JMenuItem jMenuItem2 = new JMenuItem();
  /**
   * Save item. It stays disabled until a current file exists. The quit and new handlers read its
   * enabled state after save-as, as a sign that a file was written.
   */
  private JMenuItem jMenuItem3 = new JMenuItem();
  private JMenuItem jMenuItem4 = new JMenuItem();
  private JMenuItem jMenuItem5 = new JMenuItem();
  private JMenuItem jMenuItem6 = new JMenuItem();
  private JMenuItem jMenuItem7 = new JMenuItem();
  private JMenuItem jMenuItem8 = new JMenuItem();
  private JMenuItem jMenuItem9 = new JMenuItem();
  private JMenuItem jMenuItem10 = new JMenuItem();
  private JMenuItem jMenuItem13 = new JMenuItem();
  private JMenuItem jMenuItem15 = new JMenuItem();
  private JMenuItem jMenuItem16 = new JMenuItem();
  private JMenuItem jMenuItem17 = new JMenuItem();
  private JMenuItem jMenuItem18 = new JMenuItem();
  /**
   * Back and forward buttons below the tabs. The tab change listener enables or disables them so
   * that neither can move past the first or last tab.
   */
  private JButton jButtonNavigPrec = new JButton();
  private JButton jButtonNavigFor = new JButton();

  /**
   * Static, so every instance of the frame shares it. Like the other icons, it is loaded from a
   * relative path, which is resolved against the working directory rather than the class path.
   */
  static ImageIcon imageIconFondQuestion = new ImageIcon("Images//fondquestion.jpg");
  ImageIcon imageIconNavigBack = new ImageIcon("Images//navigbac2.gif");
  ImageIcon imageIconNavigForward = new ImageIcon("Images//navigfor2.gif");

  private ImageIcon imageIconLogo = new ImageIcon("Images//logo.gif");
  private ImageIcon imageIconNew = new ImageIcon("Images//new.gif");
  private ImageIcon imageIconOpen = new ImageIcon("Images//open.gif");
  private ImageIcon imageIconSave = new ImageIcon("Images//save.gif");
  private ImageIcon imageIconCut = new ImageIcon("Images//cut.gif");
  private ImageIcon imageIconCopy = new ImageIcon("Images//copy.gif");
  private ImageIcon imageIconPaste = new ImageIcon("Images//paste.gif");
  private ImageIcon imageIconBook = new ImageIcon("Images//book.gif");
  private ImageIcon imageIconGraph = new ImageIcon("Images//graph.gif");
  private ImageIcon imageIconCalc = new ImageIcon("Images//calc.gif");
  private ImageIcon imageIconBhelp = new ImageIcon("Images//bhelp.gif");
  private ImageIcon imageIconPalmdm = new ImageIcon("Images//palmdm.gif");
  private ImageIcon imageIconHelp = new ImageIcon("Images//help.gif");
  private ImageIcon imageIconPepiteic = new ImageIcon("Images//pepiteic.gif");
  private ImageIcon imageIconWorld = new ImageIcon("Images//world.gif");
  private ImageIcon imageIconConnect = new ImageIcon("Images//connect.gif");
  private ImageIcon imageIconQuit = new ImageIcon("Images//quit.gif");
  private ImageIcon imageIconPrint = new ImageIcon("Images//print.gif");

  /**
   * True while the control panel and logo are hidden. jMenuItem13_actionPerformed flips it to
   * decide which of its two layouts to apply.
   */
  private boolean bPaletteMasque=false;


  /**
   * Static text component that the Edit menu acts on. Other components register themselves through
   * the static setter and clear it through remove. While it is null, cut, copy and paste do
   * nothing.
   */
  private static JTextComponent jTextComponentCurrent= null;


  // Tableaux contenant les messages affiches a l'utilisateur.
  private Vector vectorStringInterface = new Vector();
  /**
   * Logo at the top right. It is hidden and shown together with the control panel.
   */
  private JLabel jLabel1 = new JLabel(imageIconLogo);
  private JMenuItem jMenuItem19 = new JMenuItem();

  /**
   * Page count for the current print job, set just before printing to the number of selected
   * panels divided by three and rounded up. print answers NO_SUCH_PAGE for any page index from
   * this value on.
   */
  private int total_pages=0;
  /**
   * Vector of Integer print codes. It is handed to the print dialog and read after the dialog
   * closes, and the switch in print maps each code to a whole panel or to one sub-question of a
   * panel.
   */
  private Vector index_panels_to_print=new Vector();

  /**
   * Builds the window, then, if the config names a current file, reloads the answers from it. Only
   * the panel answers are read here, not the user block.
   */
  public JFrameTest()
  {
    try
    {
      // Must run first: loadTest writes into panels that jbInit has already placed in the tabs.
      jbInit();

      // Chargement du dernier test sauvegarde
      File fileTest;
      // Assigns and tests in one step. The file is only touched when the config has recorded one.
      if((fileTest = PepiteConfig.getCurrentFile()) != null)
      {
        // On failure it shows the message at index 10 with the file name, but the title is still
        // set and saving stays enabled for that file.
        if(! loadTest(fileTest.getAbsolutePath()))
        {
          JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(10)+" "+fileTest.getName(), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
        }
        setTitle("Pépite 2003 : "+fileTest.getName());
        jMenuItem3.setEnabled(true);
      }
    }
    catch(Exception e)
    {
      // Any exception during construction is only printed, so the frame can still appear partly
      // built.
      e.printStackTrace();
    }

  }

  /**
   * Places every component with absolute bounds, wires the listeners, fills the menus and tabs,
   * and then applies the configured language. The tabs must exist before tooltips are set by
   * index, and setLanguage overwrites the French defaults set here.
   */
  private void jbInit() throws Exception
  {
    // At y = 110, below the control panel. The palette toggle moves it to y = 15 and back.
    jTabbedPane1.setBounds(new Rectangle(10, 110, 690, 455));
    jTabbedPane1.setForeground(new Color(0, 0, 132));
    jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));

    // Each tab change recolors the tab titles and updates the navigation buttons through
    // jTabbedPane1_stateChanged.
    jTabbedPane1.addChangeListener(
        new javax.swing.event.ChangeListener()
        {
          public void stateChanged(ChangeEvent e)
          {
            jTabbedPane1_stateChanged(e);
          }
        });

    // Raised etched border, the same one used on the logo label.
    jPanelControl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

    // New (Ctrl+N): confirm and save, identify the new user, then clear all answers.
    jMenuItem1.setIcon(imageIconNew);
    jMenuItem1.setMnemonic('N');
    jMenuItem1.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, Event.CTRL_MASK));
    jMenuItem1.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem1_actionPerformed(e);
          }
        });

    jMenuItem2.setIcon(imageIconOpen);
    jMenuItem2.setMnemonic('O');
    jMenuItem2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, Event.CTRL_MASK));
    jMenuItem2.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem2_actionPerformed(e);
          }
        });

    jMenuItem3.setIcon(imageIconSave);
    jMenuItem3.setMnemonic('E');
    jMenuItem3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, Event.CTRL_MASK));
    jMenuItem3.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem3_actionPerformed(e);
          }
        });

    // Saving is off until a file is opened, saved as, or restored from the config in the
    // constructor.
    jMenuItem3.setEnabled(false);


    // Save-as reuses the save icon. It asks for a path, makes it the current file and writes it.
    jMenuItem4.setIcon(imageIconSave);
    jMenuItem4.setMnemonic('S');
    jMenuItem4.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK));
    jMenuItem4.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem4_actionPerformed(e);
          }
        });

    jMenuItem5.setMnemonic('X');
    jMenuItem5.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, Event.CTRL_MASK));
    jMenuItem5.setIcon(imageIconCut);
    jMenuItem5.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem5_actionPerformed(e);
          }
        });

    jMenuItem6.setMnemonic('C');
    jMenuItem6.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.CTRL_MASK));
    jMenuItem6.setIcon(imageIconCopy);
    jMenuItem6.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem6_actionPerformed(e);
          }
        });

    jMenuItem7.setMnemonic('V');
    jMenuItem7.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, Event.CTRL_MASK));
    jMenuItem7.setIcon(imageIconPaste);
    jMenuItem7.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem7_actionPerformed(e);
          }
        });

    jMenuItem8.setIcon(imageIconBook);
    jMenuItem8.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem8_actionPerformed(e);
          }
        });

    jMenuItem9.setIcon(imageIconGraph);
    jMenuItem9.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem9_actionPerformed(e);
          }
        });

    jMenuItem10.setIcon(imageIconCalc);
    jMenuItem10.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem10_actionPerformed(e);
          }
        });

    jMenuItem13.setIcon(imageIconPalmdm);
    jMenuItem13.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem13_actionPerformed(e);
          }
        });

    jMenuItem15.setIcon(imageIconPepiteic);
    jMenuItem15.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem15_actionPerformed(e);
          }
        });

    jMenuItem16.setIcon(imageIconWorld);
    jMenuItem16.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem16_actionPerformed(e);
          }
        });

    jMenuItem17.setIcon(imageIconConnect);
    jMenuItem17.setMnemonic('F');
    jMenuItem17.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, Event.CTRL_MASK));
    jMenuItem17.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem17_actionPerformed(e);
          }
        });

    jMenuItem18.setIcon(imageIconQuit);
    jMenuItem18.setMnemonic('Q');
    jMenuItem18.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, Event.CTRL_MASK));
    jMenuItem18.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem18_actionPerformed(e);
          }
        });

    // Forward button, to the right of the back button. The palette toggle later places the pair at
    // x = 625 and 665.
    jButtonNavigFor.setBounds(new Rectangle(670, 570, 30, 25));
    jButtonNavigFor.setIcon(imageIconNavigForward);
    jButtonNavigFor.setHorizontalTextPosition(SwingConstants.CENTER);
    jButtonNavigFor.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            // The forward button is handled by jButton2_actionPerformed.
            jButton2_actionPerformed(e);
          }
        });

    // The logo is 120 by 90 at the top right, above the tabs.
    jLabel1.setBounds(new Rectangle(590, 0, 120, 90));
    jLabel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

    jMenuItem19.setIcon(imageIconPrint);
    jMenuItem19.setMnemonic('I');
    jMenuItem19.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, Event.CTRL_MASK));
    jMenuItem19.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jMenuItem19_actionPerformed(e);
          }
        });

    // Back button, handled by jButtonNavigPrec_actionPerformed.
    jButtonNavigPrec.setBounds(new Rectangle(630, 570, 30, 25));
    jButtonNavigPrec.setIcon(imageIconNavigBack);
    jButtonNavigPrec.addActionListener(
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            jButtonNavigPrec_actionPerformed(e);
          }
        });


    // 720 by 643 is the layout with the palette shown, and jMenuItem13_actionPerformed restores
    // this exact size.
    this.setSize(new Dimension(720, 643));
    // With a null layout, each child is drawn only where its setBounds places it. A component
    // added without bounds keeps a zero size.
    this.getContentPane().setLayout(null);
    this.setJMenuBar(jMenuBar1);

    this.setTitle("Pepite 2003");

    jMenu1.add(jMenuItem1);
    jMenu1.add(jMenuItem2);
    jMenu1.addSeparator();
    jMenu1.add(jMenuItem3);
    jMenu1.add(jMenuItem4);
    jMenu1.addSeparator();
    jMenu1.add(jMenuItem19);
    jMenu1.add(jMenuItem17);
    jMenu1.addSeparator();
    jMenu1.add(jMenuItem18);
    jMenu1.setMnemonic('F');

    jMenu2.add(jMenuItem5);
    jMenu2.add(jMenuItem6);
    jMenu2.add(jMenuItem7);
    jMenu2.setMnemonic('E');

    jMenu3.add(jMenuItem8);
    jMenu3.add(jMenuItem9);
    jMenu3.add(jMenuItem10);
    jMenu3.addSeparator();
    jMenu3.add(jMenuItem13);
    jMenu3.addSeparator();
    jMenu3.add(jMenuItem16);
    jMenu3.setMnemonic('O');

    jMenu4.add(jMenuItem15);
    jMenu4.setMnemonic('H');

    jMenuBar1.add(jMenu1);
    jMenuBar1.add(jMenu2);
    jMenuBar1.add(jMenu3);
    jMenuBar1.add(jMenu4);

    // Tab titles are padded numbers one to 22. Panel n sits at index n - 1, which is the mapping
    // the navigation handlers rely on.
    jTabbedPane1.addTab("  1 ", jPanelQuestion1);
    jTabbedPane1.addTab("  2 ", jPanelQuestion2);
    jTabbedPane1.addTab("  3 ", jPanelQuestion3);
    jTabbedPane1.addTab("  4 ", jPanelQuestion4);
    jTabbedPane1.addTab("  5 ", jPanelQuestion5);
    jTabbedPane1.addTab("  6 ", jPanelQuestion6);
    jTabbedPane1.addTab("  7 ", jPanelQuestion7);
    jTabbedPane1.addTab("  8 ", jPanelQuestion8);
    jTabbedPane1.addTab("  9 ", jPanelQuestion9);
    jTabbedPane1.addTab("  10 ", jPanelQuestion10);
    jTabbedPane1.addTab("  11 ", jPanelQuestion11);
    jTabbedPane1.addTab("  12 ", jPanelQuestion12);
    jTabbedPane1.addTab("  13 ", jPanelQuestion13);
    jTabbedPane1.addTab("  14 ", jPanelQuestion14);
    jTabbedPane1.addTab("  15 ", jPanelQuestion15);
    jTabbedPane1.addTab("  16 ", jPanelQuestion16);
    jTabbedPane1.addTab("  17 ", jPanelQuestion17);
    jTabbedPane1.addTab("  18 ", jPanelQuestion18);
    jTabbedPane1.addTab("  19 ", jPanelQuestion19);
    jTabbedPane1.addTab("  20 ", jPanelQuestion20);
    jTabbedPane1.addTab("  21 ", jPanelQuestion21);
    jTabbedPane1.addTab("  22 ", jPanelQuestion22);

    // Content pane children, all positioned by the setBounds calls above.
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jButtonNavigPrec, null);
    this.getContentPane().add(jButtonNavigFor, null);
    this.getContentPane().add(jPanelControl, null);
    this.getContentPane().add(jTabbedPane1, null);

    // Window icon, also loaded from a relative path.
    this.setIconImage(Toolkit.getDefaultToolkit().getImage("Images//pepiteic.gif"));

    // The French texts below are the defaults; setLanguage, run after them and after the tabs
    // exist (it sets tooltips by tab index), replaces them with the configured language.
    jMenu1.setText("Fichier");
    jMenuItem1.setText("Nouveau ...");
    jMenuItem2.setText("Ouvrir ...");
    jMenuItem3.setText("Enregistrer");
    jMenuItem4.setText("Enregistrer sous ...");
    jMenuItem19.setText("Imprimer");
    jMenu2.setText("Edition");
    jMenuItem5.setText("Couper");
    jMenuItem6.setText("Copier");
    jMenuItem7.setText("Coller");
    jMenu3.setText("Outils");
    jMenuItem8.setText("Utiliser le cahier de brouillon");
    jMenuItem9.setText("Représenter graphiquement");
    jMenuItem10.setText("Utiliser la calculatrice");
    jMenuItem13.setText("Afficher/Masquer la palette");
    jMenu4.setText("Aide");
    jMenuItem15.setText("A propos de");
    jMenuItem16.setText("Changer la langue");
    jMenuItem17.setText("Faire évaluer ...");
    jMenuItem18.setText("Quitter");

    // Default message table, 28 entries whose indices are fixed. For example, 0 and 1 are the
    // dialog titles, 2 is the save prompt, 10 the load error, 14 and 15 load success, 17 the
    // replace prompt, 20 to 23 the connection failure lines, 24 the delete error, and 25 and 27
    // the save failure. A language file must supply the same 28 lines in this order.
    vectorStringInterface.removeAllElements();
    vectorStringInterface.addElement("Confirmation");
    vectorStringInterface.addElement("Erreur");
    vectorStringInterface.addElement("Voulez-vous sauvegarder les modifications apportées au test courant");
    vectorStringInterface.addElement("Voulez-vous évaluer le test courant");
    vectorStringInterface.addElement("Ouvrir une production Pépite");
    vectorStringInterface.addElement("Fichiers Pépite");
    vectorStringInterface.addElement("Le fichier");
    vectorStringInterface.addElement("n'existe pas");
    vectorStringInterface.addElement("Erreur ouverture du fichier");
    vectorStringInterface.addElement("Erreur pendant le chargement du fichier");
    vectorStringInterface.addElement("Erreur lecture fichier");
    vectorStringInterface.addElement("Une erreur est survenue pendant le chargement de");
    vectorStringInterface.addElement("Fichier de langage");
    vectorStringInterface.addElement("Certaines parties du logiciel ne sont peut être pas traduites");
    vectorStringInterface.addElement("Fichier");
    vectorStringInterface.addElement("Chargé avec succés");
    vectorStringInterface.addElement("Sauvegarder une production Pépite sous");
    vectorStringInterface.addElement("Voulez-vous remplacer le fichier existant");
    vectorStringInterface.addElement("Erreur Création fichier");
    vectorStringInterface.addElement("Erreur écriture fichier");
    vectorStringInterface.addElement("Impossible de se connecter au Serveur du LabNord");
    vectorStringInterface.addElement("Vous n'êtes pas connecté à Internet");
    vectorStringInterface.addElement("Le serveur n'est pas disponible");
    vectorStringInterface.addElement("Le logiciel est mal installé");
    vectorStringInterface.addElement("Erreur suppression ancien fichier");
    vectorStringInterface.addElement("Fichier");
    vectorStringInterface.addElement("sauvegardé avec succés");
    vectorStringInterface.addElement("n'a pu être sauvegardé");


    // Only the first three tooltips get defaults here. setLanguage sets all 22.
    jTabbedPane1.setToolTipTextAt(0, "Cochez les égalités correctes");
    jTabbedPane1.setToolTipTextAt(1, "Propriétés vraies/fausses");
    jTabbedPane1.setToolTipTextAt(2, "Propriétés vraies/fausses");

    // Applies the language stored in the config. A failure falls back to French and reports it.
    this.setLanguage(PepiteConfig.getLangue());



    // The close box calls the quit handler with a null event, so closing the window goes through
    // the same save prompt as the menu item.
    addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent evt)
      {
        jMenuItem18_actionPerformed(null);
      }
    });
    // Without this, Swing would hide the frame before the handler could cancel the quit. The
    // program now ends only through System.exit.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }

  /**
   * Quit, also used for the window close button with a null event. Cancel keeps the program
   * running. Yes saves to the current file, or runs save-as when there is none. A failed save, or
   * a save-as left without a file, aborts the quit. No exits without saving.
   */
  private void jMenuItem18_actionPerformed(ActionEvent e)
  {
    // The answer is compared with CANCEL and YES only. Closing the dialog returns CLOSED_OPTION,
    // which matches neither, so it carries on like No and exits without saving.
    int nRetour = JOptionPane.showConfirmDialog(this, ((String)vectorStringInterface.elementAt(2)+"?"), (String)vectorStringInterface.elementAt(0), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

    if(nRetour == JOptionPane.CANCEL_OPTION) return;
    else if(nRetour == JOptionPane.YES_OPTION)
    {
      // S'il existe un fichier Pepite ouvert
      if(PepiteConfig.getCurrentFile() != null)
      {
        // The error message reads the current file again, which the branch above has already
        // checked is set.
        if(! saveUserAndTest())
        {
          JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(25)+" : "+PepiteConfig.getCurrentFile().getName()+" "+((String)vectorStringInterface.elementAt(27)), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);

          return;
        }
      }
      else
      {
        // Save-as enables "Enregistrer" only once the file is written: a cancelled chooser or a
        // failed save keeps the program running.
        jMenuItem4_actionPerformed(e);
        if(! jMenuItem3.isEnabled()) return;
      }
    }

    // The config is written before exit on both the Yes and the No paths.
    this.removeAll();
    PepiteConfig.saveConfig();
    System.exit(0);
  }

  /**
   * Open: optionally saves the current test, lets the user pick a file, loads the user block and
   * the answers, reads the save date and shows the identification dialog. Choosing anything other
   * than "Continuer" there ends the program.
   */
  private void jMenuItem2_actionPerformed(ActionEvent e)
  {
    int retour;

    // S'il existe un fichier Pepite ouvert
    if(PepiteConfig.getCurrentFile() != null)
    {
      // The save prompt is only asked when a file is open. With no file, opening goes on without
      // offering save-as.
      retour = JOptionPane.showConfirmDialog(this, (String)vectorStringInterface.elementAt(2)+"?", (String)vectorStringInterface.elementAt(0), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
      if(retour == JOptionPane.CANCEL_OPTION)
      {
        return;
      }

      // No falls through to the chooser and discards unsaved answers. Closing the prompt behaves
      // the same way.
      if(retour == JOptionPane.YES_OPTION)
      {
        if(! saveUserAndTest())
        {
          JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(25)+" : "+PepiteConfig.getCurrentFile().getName()+" "+((String)vectorStringInterface.elementAt(27)), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
          return;
        }
      }
    }

    // A new chooser is built on each call, so the last folder is not remembered between calls. It
    // starts in the relative "Productions" folder.
    JFileChooser jFileChooser = new JFileChooser();
    String[] fichiersPep = {"pep"};
    jFileChooser.setDialogTitle((String)vectorStringInterface.elementAt(4)+" ...");
    jFileChooser.setMultiSelectionEnabled(false);
    jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    // The filter label is message index 5 followed by the extension pattern. Save-as uses the bare
    // label.
    jFileChooser.addChoosableFileFilter(new FiltreExtension(fichiersPep, ((String)vectorStringInterface.elementAt(5))+" (*.pep)"));
    jFileChooser.setCurrentDirectory(new File("Productions"));

    // Any result other than APPROVE_OPTION leaves the current test and file unchanged.
    retour = jFileChooser.showOpenDialog(this);
    if(retour == JFileChooser.APPROVE_OPTION)
    {
      File fichier = jFileChooser.getSelectedFile();
      // A typed name can point to a file that does not exist. Messages 6 and 7 surround the name.
      if(! fichier.exists()) // Le fichier choisi n'existe pas
      {
        JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(6)+fichier.getName()+(String)vectorStringInterface.elementAt(7), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
        return;
      }

      // The || short-circuits: if the user block fails to load, the answers are not loaded. The
      // current file is only switched after both succeed. The answers on screen are cleared first,
      // so on a failure no file stays current: a later save goes through save-as.
      resetTest();
      if((!loadPepiteUser(fichier.getAbsolutePath())) || (!loadTest(fichier.getAbsolutePath())))
      {
        PepiteConfig.setCurrentFile(null);
        setTitle("Pépite 2003");
        jMenuItem3.setEnabled(false);
        JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(10)+" "+fichier.getName(), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
        return;
      }
      else
      {
        JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(14)+" "+fichier.getName()+" "+((String)vectorStringInterface.elementAt(15)), (String)vectorStringInterface.elementAt(0), JOptionPane.INFORMATION_MESSAGE);
      }

      // The file becomes current only after the user block and all panels loaded, and it enables
      // plain saving.
      PepiteConfig.setCurrentFile(fichier.getAbsolutePath());
      setTitle("Pépite 2003 : "+fichier.getName());
      jMenuItem3.setEnabled(true);


      // Recuperation de la date de sauvegarde du fichier

      String Date=new String();
      // Reads the save date separately. It scans to the "[Identification]" header, skips the six
      // user lines and takes the seventh line, which is the date getTest wrote.
      try
      {
        FileInputStream fileInputStream = new FileInputStream(fichier.getAbsolutePath());
        BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
        String stemp;

        // readLine returns null at end of file. Turning that into EOFException sends a file
        // without a header to the IOException handler below.
        do
        {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while(! stemp.equals("[Identification]"));

        // Recherche sequentielle pour trouver la date de sauvegarde du fichier
        for(int i=0 ; i<6 ; i++)
        {
          // Skips the surname, first name, birth date, class, school and city lines, in the order
          // getTest writes them.
          languageToLoad.readLine();
        }

        // Takes the D/M/YYYY line. If the file ends here, this is null and the dialog receives
        // null.
        Date = languageToLoad.readLine();

      }
      catch(IOException e1)
      {
        JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(10)+" "+fichier.getName(), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
        return;
      }


      // Shows the user loaded by loadPepiteUser together with the file's date.
      JDialogIdentification jDialogIdentification = new JDialogIdentification(PepiteConfig.getPepiteUser(),Date);
      //Center the window
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Centering: each dimension is clamped to the screen, then half the free space is used as
      // the offset. For example, a 400 by 300 dialog on a 1024 by 768 screen lands at (312, 234).
      Dimension frameSize = jDialogIdentification.getSize();
      if (frameSize.height > screenSize.height)
        frameSize.height = screenSize.height;

      if (frameSize.width > screenSize.width)
        frameSize.width = screenSize.width;

      jDialogIdentification.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
      jDialogIdentification.setResizable(false);
      jDialogIdentification.setVisible(true);



      // Only the exact string "Continuer" keeps the program running and stores the user the dialog
      // returns.
      if(jDialogIdentification.getSelectedOption().equals("Continuer"))
        PepiteConfig.setPepiteUser(jDialogIdentification.getPepiteUser());
      else
      {
        // Any other choice saves the config and terminates the whole application, not just this
        // open operation.
        PepiteConfig.saveConfig();
        System.exit(0);
      }
    }
  }

  /**
   * Reads the six identity lines after the "[Identification]" header into the user object shared
   * through the config, changing it in place. Returns false only on an I/O error or a missing
   * header.
   */
  private boolean loadPepiteUser(String filePath)
  {
    String temp = new String();

    try
    {
      // A fresh stream is opened per call. loadTest and the date reader each reopen the same path.
      File fichier = new File(filePath);
      FileInputStream fileInputStream = new FileInputStream(fichier);
      BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

      // temp starts empty so the loop reads at least one line. EOFException is an IOException, so
      // a missing header returns false.
      while(! temp.equals("[Identification]"))
      {
        if((temp = testToLoad.readLine()) == null) throw new EOFException();
      }

      // At end of file readLine gives null instead of throwing, so a file cut short after the
      // header passes null to the remaining setters and still returns true.
      temp = testToLoad.readLine();
      PepiteConfig.getPepiteUser().setNom(temp);
      temp = testToLoad.readLine();
      PepiteConfig.getPepiteUser().setPrenom(temp);
      temp = testToLoad.readLine();
      PepiteConfig.getPepiteUser().setDateDeNaissance(temp);
      temp = testToLoad.readLine();
      PepiteConfig.getPepiteUser().setClasse(temp);
      temp = testToLoad.readLine();
      PepiteConfig.getPepiteUser().setEtablissement(temp);
      temp = testToLoad.readLine();
      PepiteConfig.getPepiteUser().setVille(temp);

      // These closes are reached only on success. The error path returns without closing.
      testToLoad.close();
      fileInputStream.close();
    }
    catch(IOException e1)
    {
      return false;
    }

    return true;
  }

  /**
   * Gives the same path to every panel, and each panel finds its own section. The compound |=
   * always evaluates its right side, so all 22 panels load even after one has failed, and the
   * result is true only if every panel succeeded.
   */
  private boolean loadTest(String filePath)
  {
    boolean Erreur = false;

    Erreur |= ! jPanelQuestion1.loadTest(filePath);
    Erreur |= ! jPanelQuestion2.loadTest(filePath);
    Erreur |= ! jPanelQuestion3.loadTest(filePath);
    Erreur |= ! jPanelQuestion4.loadTest(filePath);
    Erreur |= ! jPanelQuestion5.loadTest(filePath);
    Erreur |= ! jPanelQuestion6.loadTest(filePath);
    Erreur |= ! jPanelQuestion7.loadTest(filePath);
    Erreur |= ! jPanelQuestion8.loadTest(filePath);
    Erreur |= ! jPanelQuestion9.loadTest(filePath);
    Erreur |= ! jPanelQuestion10.loadTest(filePath);
    Erreur |= ! jPanelQuestion11.loadTest(filePath);
    Erreur |= ! jPanelQuestion12.loadTest(filePath);
    Erreur |= ! jPanelQuestion13.loadTest(filePath);
    Erreur |= ! jPanelQuestion14.loadTest(filePath);
    Erreur |= ! jPanelQuestion15.loadTest(filePath);
    Erreur |= ! jPanelQuestion16.loadTest(filePath);
    Erreur |= ! jPanelQuestion17.loadTest(filePath);
    Erreur |= ! jPanelQuestion18.loadTest(filePath);
    Erreur |= ! jPanelQuestion19.loadTest(filePath);
    Erreur |= ! jPanelQuestion20.loadTest(filePath);
    Erreur |= ! jPanelQuestion21.loadTest(filePath);
    Erreur |= ! jPanelQuestion22.loadTest(filePath);

    // Error means at least one panel failed.
    return ! Erreur;
  }

  /**
   * Builds the full save text: the header, six user lines and today's date, a blank line, then one
   * getResult line per panel in tab order. loadPepiteUser and the date reader in the open handler
   * rely on this layout.
   */
  private String getTest()
  {
    String result= new String();

    // Holds the current date and time, read below for the date line.
    GregorianCalendar c= new GregorianCalendar();
    result+="[Identification]"+"\n";
    result+=PepiteConfig.getPepiteUser().getNom()+"\n";
    result+=PepiteConfig.getPepiteUser().getPrenom()+"\n";
    result+=PepiteConfig.getPepiteUser().getDateDeNaissance()+"\n";
    result+=PepiteConfig.getPepiteUser().getClasse()+"\n";
    result+=PepiteConfig.getPepiteUser().getEtablissement()+"\n";
    result+=PepiteConfig.getPepiteUser().getVille()+"\n";
    // Calendar.MONTH counts from zero, hence the + 1. There is no zero padding, so day 5 with
    // month index 2 gives "5/3/" followed by the year.
    result+=c.get(Calendar.DAY_OF_MONTH)+"/"+(c.get(Calendar.MONTH)+1)+"/"+c.get(Calendar.YEAR)+"\n";

    result+="\n"; //Espace entre l'identifiant de l'utilisateur et les repones effectuees.

    // Each result ends with a newline. A panel whose result contains newlines adds extra lines,
    // which its own loadTest has to expect.
    result+=jPanelQuestion1.getResult()+"\n";
    result+=jPanelQuestion2.getResult()+"\n";
    result+=jPanelQuestion3.getResult()+"\n";
    result+=jPanelQuestion4.getResult()+"\n";
    result+=jPanelQuestion5.getResult()+"\n";
    result+=jPanelQuestion6.getResult()+"\n";
    result+=jPanelQuestion7.getResult()+"\n";
    result+=jPanelQuestion8.getResult()+"\n";
    result+=jPanelQuestion9.getResult()+"\n";
    result+=jPanelQuestion10.getResult()+"\n";
    result+=jPanelQuestion11.getResult()+"\n";
    result+=jPanelQuestion12.getResult()+"\n";
    result+=jPanelQuestion13.getResult()+"\n";
    result+=jPanelQuestion14.getResult()+"\n";
    result+=jPanelQuestion15.getResult()+"\n";
    result+=jPanelQuestion16.getResult()+"\n";
    result+=jPanelQuestion17.getResult()+"\n";
    result+=jPanelQuestion18.getResult()+"\n";
    result+=jPanelQuestion19.getResult()+"\n";
    result+=jPanelQuestion20.getResult()+"\n";
    result+=jPanelQuestion21.getResult()+"\n";
    result+=jPanelQuestion22.getResult()+"\n";

    return result;
  }

  /**
   * Writes getTest to the config's current file by deleting it, creating it again and writing the
   * bytes. Returns false when there is no current file or creating or writing fails.
   */
  private boolean saveUserAndTest()
  {
    // Built before any file work, so it is a snapshot of the panels as they are now.
    String result= getTest();
    File fichier= PepiteConfig.getCurrentFile();

    // No message here. Every caller either checks for a file first or shows its own error.
    if(fichier == null) return false;

    if(fichier.exists())
    {
      // A failed delete only warns. createNewFile then returns false on the existing file, so the
      // save ends with the create error and false.
      if(!fichier.delete())
      {
        JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(24)+"  : "+fichier.getName(), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
      }
    }

    try
    {
      // Creates the empty file. The stream below then fills it.
      if(! fichier.createNewFile())
      {
        JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(18)+"  : "+fichier.getName(), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);

        return false;
      }

      // If this constructor or write throws, the partly written file stays on disk and the write
      // error at index 19 is shown.
      FileOutputStream fileOutputStream = new FileOutputStream(fichier);

      // getBytes with no charset uses the platform default. The loaders use InputStreamReader with
      // the same default, so a file reads back correctly on the same platform.
      byte[] tabbyteResult = result.getBytes();
      fileOutputStream.write(tabbyteResult, 0, tabbyteResult.length);

      fileOutputStream.close();
    }
    catch(IOException e)
    {
      JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(19)+" : "+fichier.getName(), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
      return false;
    }

    return true;
  }

  /**
   * Clears the answers on all 22 panels. The user, the current file and the title are left
   * unchanged.
   */
  public void resetTest()
  {
    jPanelQuestion1.reset();
    jPanelQuestion2.reset();
    jPanelQuestion3.reset();
    jPanelQuestion4.reset();
    jPanelQuestion5.reset();
    jPanelQuestion6.reset();
    jPanelQuestion7.reset();
    jPanelQuestion8.reset();
    jPanelQuestion9.reset();
    jPanelQuestion10.reset();
    jPanelQuestion11.reset();
    jPanelQuestion12.reset();
    jPanelQuestion13.reset();
    jPanelQuestion14.reset();
    jPanelQuestion15.reset();
    jPanelQuestion16.reset();
    jPanelQuestion17.reset();
    jPanelQuestion18.reset();
    jPanelQuestion19.reset();
    jPanelQuestion20.reset();
    jPanelQuestion21.reset();
    jPanelQuestion22.reset();
  }

 /**
  * Applies a language to all panels and then to the frame. "Francais" uses built-in strings. Any
  * other name reads Languages/<name>.lg: after an "[Interface]" line come the 28 message strings,
  * 20 menu labels and 22 tab tooltips, 70 lines in all, in the exact order read below. Failures of
  * any kind end in one error message.
  */
 public void setLanguage(String language)
 {
   boolean Erreur = false;

   // Each panel reports its own failure. The |= keeps going so every panel still gets the
   // language.
   Erreur |= ! jPanelQuestion1.setLanguage(language);
   Erreur |= ! jPanelQuestion2.setLanguage(language);
   Erreur |= ! jPanelQuestion3.setLanguage(language);
   Erreur |= ! jPanelQuestion4.setLanguage(language);
   Erreur |= ! jPanelQuestion5.setLanguage(language);
   Erreur |= ! jPanelQuestion6.setLanguage(language);
   Erreur |= ! jPanelQuestion7.setLanguage(language);
   Erreur |= ! jPanelQuestion8.setLanguage(language);
   Erreur |= ! jPanelQuestion9.setLanguage(language);
   Erreur |= ! jPanelQuestion10.setLanguage(language);
   Erreur |= ! jPanelQuestion11.setLanguage(language);
   Erreur |= ! jPanelQuestion12.setLanguage(language);
   Erreur |= ! jPanelQuestion13.setLanguage(language);
   Erreur |= ! jPanelQuestion14.setLanguage(language);
   Erreur |= ! jPanelQuestion15.setLanguage(language);
   Erreur |= ! jPanelQuestion16.setLanguage(language);
   Erreur |= ! jPanelQuestion17.setLanguage(language);
   Erreur |= ! jPanelQuestion18.setLanguage(language);
   Erreur |= ! jPanelQuestion19.setLanguage(language);
   Erreur |= ! jPanelQuestion20.setLanguage(language);
   Erreur |= ! jPanelQuestion21.setLanguage(language);
   Erreur |= ! jPanelQuestion22.setLanguage(language);

   // Exact, case-sensitive match. Any other spelling is looked up as a file name.
   if(language.equals("Francais"))
   {
     jMenu1.setText("Fichier");
     jMenuItem1.setText("Nouveau ...");
     jMenuItem2.setText("Ouvrir ...");
     jMenuItem3.setText("Enregistrer");
     jMenuItem4.setText("Enregistrer sous ...");
     jMenu2.setText("Edition");
     jMenuItem5.setText("Couper");
     jMenuItem6.setText("Copier");
     jMenuItem7.setText("Coller");
     jMenu3.setText("Outils");
     jMenuItem8.setText("Utiliser le cahier de brouillon");
     jMenuItem9.setText("Représenter graphiquement");
     jMenuItem10.setText("Utiliser la calculatrice");
     jMenuItem13.setText("Afficher/Masquer la palette");
     jMenu4.setText("Aide");
     jMenuItem15.setText("A propos de");
     jMenuItem16.setText("Changer la langue");
     jMenuItem17.setText("Faire évaluer ...");
     jMenuItem19.setText("Imprimer");
     jMenuItem18.setText("Quitter");

     // Same 28 entries, in the same order, as the defaults in jbInit.
     vectorStringInterface.removeAllElements();
     vectorStringInterface.addElement("Confirmation");
     vectorStringInterface.addElement("Erreur");
     vectorStringInterface.addElement("Voulez-vous sauvegarder les modifications apportées au test courant");
     vectorStringInterface.addElement("Voulez-vous évaluer le test courant");
     vectorStringInterface.addElement("Ouvrir une production Pépite");
     vectorStringInterface.addElement("Fichiers Pépite");
     vectorStringInterface.addElement("Le fichier");
     vectorStringInterface.addElement("n'existe pas");
     vectorStringInterface.addElement("Erreur ouverture du fichier");
     vectorStringInterface.addElement("Erreur pendant le chargement du fichier");
     vectorStringInterface.addElement("Erreur lecture fichier");
     vectorStringInterface.addElement("Une erreur est survenue pendant le chargement de");
     vectorStringInterface.addElement("Fichier de langage");
     vectorStringInterface.addElement("Certaines parties du logiciel ne sont peut être pas traduites");
     vectorStringInterface.addElement("Fichier");
     vectorStringInterface.addElement("Chargé avec succés");
     vectorStringInterface.addElement("Sauvegarder une production Pépite sous");
     vectorStringInterface.addElement("Voulez-vous remplacer le fichier existant");
     vectorStringInterface.addElement("Erreur Création fichier");
     vectorStringInterface.addElement("Erreur écriture fichier");
     vectorStringInterface.addElement("Impossible de se connecter au Serveur du LabNord");
     vectorStringInterface.addElement("Vous n'êtes pas connecté à Internet");
     vectorStringInterface.addElement("Le serveur n'est pas disponible");
     vectorStringInterface.addElement("Le logiciel est mal installé");
     vectorStringInterface.addElement("Erreur suppression ancien fichier");
     vectorStringInterface.addElement("Fichier");
     vectorStringInterface.addElement("sauvegardé avec succés");
     vectorStringInterface.addElement("n'a pu être sauvegardé");


     // The French branch fills all 22 tooltips, one per tab index.
     jTabbedPane1.setToolTipTextAt(0,"Cochez les égalités correctes");
     jTabbedPane1.setToolTipTextAt(1,"Propriétés vraies/fausses");
     jTabbedPane1.setToolTipTextAt(2,"Propriétés vraies/fausses");
     jTabbedPane1.setToolTipTextAt(3,"Propriétés vraies/fausses");
     jTabbedPane1.setToolTipTextAt(4,"Somme de termes et produits de facteurs");
     jTabbedPane1.setToolTipTextAt(5,"Expression -2x²+4x+6");
     jTabbedPane1.setToolTipTextAt(6,"5 droites");
     jTabbedPane1.setToolTipTextAt(7,"Expression 2x²+5x-3");
     jTabbedPane1.setToolTipTextAt(8, "Développement, factorisation et résolution d`équations");
     jTabbedPane1.setToolTipTextAt(9, "Elèves et professeurs");
     jTabbedPane1.setToolTipTextAt(10,"Programmes de calcul(palette de termes)");
     jTabbedPane1.setToolTipTextAt(11,"Déplacement du point M");
     jTabbedPane1.setToolTipTextAt(12,"Aire à cocher");
     jTabbedPane1.setToolTipTextAt(13,"Garçons et filles");
     jTabbedPane1.setToolTipTextAt(14,"Aire du triangle et du rectangle");
     jTabbedPane1.setToolTipTextAt(15,"Prestidigitateur");
     jTabbedPane1.setToolTipTextAt(16,"3 points appartenant à la droite y = 2x - 5");
     jTabbedPane1.setToolTipTextAt(17,"Coefficient directeur et équation de droite");
     jTabbedPane1.setToolTipTextAt(18,"2 moyens de transport");
     jTabbedPane1.setToolTipTextAt(19,"2 tarifs pour le théâtre");
     jTabbedPane1.setToolTipTextAt(20,"Résolution du système");
     jTabbedPane1.setToolTipTextAt(21,"Ordonner des nombres");



   }
   else
   {
     // An IOException anywhere in this block, including a missing file, goes to the French
     // fallback.
     try
     {
       // Relative path built from the language name. A name of "Anglais" opens
       // Languages/Anglais.lg in the working directory.
       FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
       BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
       String stemp;

       // Skips any lines before the "[Interface]" marker. Reaching end of file first throws
       // EOFException, which is caught below.
       do
       {
         if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
       }
       while(! stemp.equals("[Interface]"));

       // The old table is emptied before reading. If reading fails part way, the French fallback
       // refills it.
       vectorStringInterface.removeAllElements();
       // Exactly 28 lines, matching indices 0 to 27 used throughout the frame.
       for(int i=0 ; i<28 ; i++)
       {
         stemp = languageToLoad.readLine();
         vectorStringInterface.add(stemp);
       }

       // Menu labels follow in the order jMenu1, items 1 to 4, jMenu2, items 5 to 7, jMenu3, items
       // 8, 9, 10 and 13, jMenu4, then items 15, 16, 17, 19 and 18. Open, new and save-as get "
       // ..." appended.
       stemp = languageToLoad.readLine();
       jMenu1.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem1.setText(stemp+" ...");
       stemp = languageToLoad.readLine();
       jMenuItem2.setText(stemp+" ...");
       stemp = languageToLoad.readLine();
       jMenuItem3.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem4.setText(stemp+" ...");

       stemp = languageToLoad.readLine();
       jMenu2.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem5.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem6.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem7.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenu3.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem8.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem9.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem10.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem13.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenu4.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem15.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem16.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem17.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem19.setText(stemp);
       stemp = languageToLoad.readLine();
       jMenuItem18.setText(stemp);
       // The 22 tooltips follow, one per tab index from 0 to 21.
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(0,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(1,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(2,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(3,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(4,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(5,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(6,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(7,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(8,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(9,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(10,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(11,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(12,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(13,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(14,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(15,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(16,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(17,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(18,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(19,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(20,stemp);
       stemp = languageToLoad.readLine();
       jTabbedPane1.setToolTipTextAt(21,stemp);
     }
     catch(IOException e1)
     {
       // Marks the failure so the message below is shown after the fallback.
       Erreur = true;
       // The French branch does no file reading and cannot throw, so the recursion stops after one
       // level. It also restores the message table that the error dialog below reads.
       setLanguage("Francais");
     }
   }

   // Uses indices 11 and 13 from whatever table is now loaded, which is French when the file could
   // not be read.
   if(Erreur)
   {
     JOptionPane.showMessageDialog(this, ((String)vectorStringInterface.elementAt(11)) + " " + language + "\n" + ((String)vectorStringInterface.elementAt(13)), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
   }
 }

 /**
  * Save-as. It proposes Productions/<surname>-<first name>-D-M-YYYY, adds .pep if needed, confirms
  * any overwrite, makes the chosen path the current file and saves. Only a successful save updates
  * the title and enables plain saving.
  */
 private void jMenuItem4_actionPerformed(ActionEvent e)
 {

   JFileChooser jFileChooser = new JFileChooser();
   String[] fichiersPep = {"pep"};
   jFileChooser.setDialogTitle(((String)vectorStringInterface.elementAt(16))+" ...");
   jFileChooser.setMultiSelectionEnabled(false);
   jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
   jFileChooser.addChoosableFileFilter(new FiltreExtension(fichiersPep, ((String)vectorStringInterface.elementAt(5))));
   jFileChooser.setCurrentDirectory(new File("Productions"));

   // Supplies today's day, month and year for the suggested file name.
   GregorianCalendar c= new GregorianCalendar();
   // The suggested name has no extension. The check below adds it.
   jFileChooser.setSelectedFile(new File("Productions/"+PepiteConfig.getPepiteUser().getNom()+"-"+PepiteConfig.getPepiteUser().getPrenom()+ "-" + c.get(Calendar.DAY_OF_MONTH) +
                                         "-" + (c.get(Calendar.MONTH) + 1) +
                                         "-" + c.get(Calendar.YEAR)));
   // Cancelling the chooser returns without changing anything, which the quit and new handlers
   // detect through the save item's state.
   int retour = jFileChooser.showSaveDialog(this);
   if(retour == JFileChooser.APPROVE_OPTION)
   {
     File fichier = jFileChooser.getSelectedFile();
     String path=fichier.getAbsolutePath();

     // The test is case-sensitive: "test.PEP" becomes "test.PEP.pep".
     if(!path.endsWith(".pep"))
       fichier = new File(path+".pep");


       // Checked after the extension is added, so it tests the name that will really be written.
       if(fichier.exists())
       {
         int nbrep = JOptionPane.showConfirmDialog(this, ((String)vectorStringInterface.elementAt(17))+"?", (String)vectorStringInterface.elementAt(0), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
         // No or closing the dialog keeps the existing file and ends the save-as.
         if(nbrep != JOptionPane.YES_OPTION) return;

         // A failed delete only warns. The save below will then fail on createNewFile.
         if(! fichier.delete())
         {
           JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(24)+"  : "+fichier.getName(), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
         }
       }

       // Must come before the save, because saveUserAndTest writes to the config's current file.
       PepiteConfig.setCurrentFile(fichier.getAbsolutePath());

       // On failure the new path is still the config's current file, but the title and the save
       // item are not updated.
       if(! saveUserAndTest())
       {
         JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(25)+" : "+fichier.getName()+" "+((String)vectorStringInterface.elementAt(27)), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
         return;
       }

     // Reached only after a successful write.
     setTitle("Pépite 2003 : "+fichier.getName());
     jMenuItem3.setEnabled(true);
   }


 }

  /**
   * Submit. In mode "Autonome" it opens a database connection and runs three dialogs: identify,
   * confirm, send. In any other mode it only runs save-as.
   */
  private void jMenuItem17_actionPerformed(ActionEvent e)
  {
    // The mode string is compared exactly.
    if(PepiteConfig.getMode().equals("Autonome"))
    {
      // The connection is opened first and closed on every exit below, after cancellation as well
      // as after sending.
      DataBase dataBasePepite = new DataBase("pepite");

      // A failed connection shows message 20 followed by the numbered causes 21 to 23.
      if(! dataBasePepite.ouvrirConnexion())
      {
        JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(20)
                                             +"\n\n 1) "+(String)vectorStringInterface.elementAt(21)
                                             +"\n 2) "+(String)vectorStringInterface.elementAt(22)
                                             +"\n 3) "+(String)vectorStringInterface.elementAt(23), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
        return;
      }

      // Gets the open connection, and the user it identifies is read back after it closes.
      JDialogEnvoieTestEtape1 jDialogEnvoieTestEtape1 = new JDialogEnvoieTestEtape1(dataBasePepite);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = jDialogEnvoieTestEtape1.getSize();
      if(frameSize.height > screenSize.height)
        frameSize.height = screenSize.height;

      if(frameSize.width > screenSize.width)
        frameSize.width = screenSize.width;

      jDialogEnvoieTestEtape1.setLocation((screenSize.width - frameSize.width) / 2,
                                          (screenSize.height - frameSize.height) / 2);
      jDialogEnvoieTestEtape1.setVisible(true);

      String identifiedUser = jDialogEnvoieTestEtape1.getIdentifiedUser();
      // null means the first dialog ended without an identified user.
      if(identifiedUser == null)
      {
        dataBasePepite.fermerConnexion();
        return;
      }

      // Gets the identified user and the same connection.
      JDialogEnvoieTestEtape2 jDialogEnvoieTestEtape2 = new JDialogEnvoieTestEtape2(identifiedUser, dataBasePepite);

      frameSize = jDialogEnvoieTestEtape2.getSize();
      if(frameSize.height > screenSize.height)
        frameSize.height = screenSize.height;

      if(frameSize.width > screenSize.width)
        frameSize.width = screenSize.width;

      jDialogEnvoieTestEtape2.setLocation((screenSize.width - frameSize.width) / 2,
                                          (screenSize.height - frameSize.height) / 2);
      jDialogEnvoieTestEtape2.setVisible(true);

      String selectedOption = jDialogEnvoieTestEtape2.getSelectedOption();

      // Only the exact answer "Annuler" stops here. Any other answer goes on to sending.
      if(selectedOption.equals("Annuler"))
      {
        dataBasePepite.fermerConnexion();
        return;
      }

      // getTest runs here, so the text sent reflects the answers at this moment, in the same
      // format as a saved file.
      JDialogEnvoieTestEtape3 jDialogEnvoieTestEtape3 = new JDialogEnvoieTestEtape3(identifiedUser, dataBasePepite, getTest());

      frameSize = jDialogEnvoieTestEtape3.getSize();
      if(frameSize.height > screenSize.height)
        frameSize.height = screenSize.height;

      if(frameSize.width > screenSize.width)
        frameSize.width = screenSize.width;

      jDialogEnvoieTestEtape3.setLocation((screenSize.width - frameSize.width) / 2,
                                          (screenSize.height - frameSize.height) / 2);
      jDialogEnvoieTestEtape3.setVisible(true);


      // Closes the connection after the last dialog is dismissed.
      dataBasePepite.fermerConnexion();
    }
    else
    {
      // Passes the same event on to save-as.
      jMenuItem4_actionPerformed(e);
    }
  }

  /**
   * New test: asks whether to save first, shows a blank identification dialog, then clears the
   * current file, the answers and the title.
   */
  private void jMenuItem1_actionPerformed(ActionEvent e)
  {
    int retour;

    // As in quit, closing the prompt is neither Cancel nor Yes, so it goes on without saving.
    retour = JOptionPane.showConfirmDialog(this, (String)vectorStringInterface.elementAt(2)+"?", (String)vectorStringInterface.elementAt(0), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
    if(retour == JOptionPane.CANCEL_OPTION)
    {
      return;
    }
    if(retour == JOptionPane.YES_OPTION)
    {
      // S'il existe un fichier Pepite ouvert
      if(PepiteConfig.getCurrentFile() != null)
      {
        if(! saveUserAndTest())
        {
          JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(25)+" : "+PepiteConfig.getCurrentFile().getName()+" "+((String)vectorStringInterface.elementAt(27)), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
          return;
        }
      }
      else
      {
        // As for quit, a save-as left without a file keeps the current test.
        jMenuItem4_actionPerformed(e);
        if(! jMenuItem3.isEnabled()) return;
      }
    }


    // A new blank user and a null date, since no file is involved.
    JDialogIdentification jDialogIdentification = new JDialogIdentification(new PepiteUser(), null);
    //Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = jDialogIdentification.getSize();
    if(frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;

    if(frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;

    jDialogIdentification.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    jDialogIdentification.setResizable(false);
    jDialogIdentification.setVisible(true);

    // Any answer other than "Continuer" saves the config and ends the program.
    if(jDialogIdentification.getSelectedOption().equals("Continuer"))
    {
      PepiteConfig.setPepiteUser(jDialogIdentification.getPepiteUser());
    }
    else
    {
      PepiteConfig.saveConfig();
      System.exit(0);
    }

    // Clearing the file disables plain saving, so the next save goes through save-as.
    PepiteConfig.setCurrentFile(null);
    resetTest();
    setTitle("Pépite 2003");
    jMenuItem3.setEnabled(false);
  }

  /**
   * Save. It overwrites the current file, and does nothing when there is none.
   */
  private void jMenuItem3_actionPerformed(ActionEvent e)
  {
    // Guards the keyboard shortcut as well, although the item itself is disabled without a file.
    if(PepiteConfig.getCurrentFile() == null) return;

    if(! saveUserAndTest())
    {
      JOptionPane.showMessageDialog(this, (String)vectorStringInterface.elementAt(25)+" : "+PepiteConfig.getCurrentFile().getName()+" "+((String)vectorStringInterface.elementAt(27)), (String)vectorStringInterface.elementAt(1), JOptionPane.ERROR_MESSAGE);
      return;
    }
  }

  /**
   * Cut, copy and paste act on the static text component, so whichever field last registered
   * itself is the target.
   */
  private void jMenuItem5_actionPerformed(ActionEvent e)
  {
    if(jTextComponentCurrent!=null)
      jTextComponentCurrent.cut();
  }

  private void jMenuItem6_actionPerformed(ActionEvent e)
  {
    if(jTextComponentCurrent!=null)
      jTextComponentCurrent.copy();
  }

  private void jMenuItem7_actionPerformed(ActionEvent e)
  {
    if(jTextComponentCurrent!=null)
      jTextComponentCurrent.paste();
  }

  private void jMenuItem8_actionPerformed(ActionEvent e)
  {
    JDialogCahierBrouillon jDialogCahierBrouillon=new JDialogCahierBrouillon();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize  = jDialogCahierBrouillon.getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;

    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;

    jDialogCahierBrouillon.setLocation((screenSize.width - frameSize.width) / 2,
                                       (screenSize.height - frameSize.height) / 2);
    jDialogCahierBrouillon.setVisible(true);
  }

  private void jMenuItem9_actionPerformed(ActionEvent e)
  {
    JDialogRepresentationGraphique jDialogRepresentationGraphique=new JDialogRepresentationGraphique();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize  = jDialogRepresentationGraphique.getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;

    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;

    jDialogRepresentationGraphique.setLocation((screenSize.width - frameSize.width) / 2,
                                       (screenSize.height - frameSize.height) / 2);
    jDialogRepresentationGraphique.setVisible(true);
  }

  private void jMenuItem10_actionPerformed(ActionEvent e)
  {
    JDialogCalculatrice jDialogCalculatrice=new JDialogCalculatrice();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize  = jDialogCalculatrice.getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;

    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;

    jDialogCalculatrice.setLocation((screenSize.width - frameSize.width) / 2,
                                       (screenSize.height - frameSize.height) / 2);
    jDialogCalculatrice.setVisible(true);
  }

  private void jMenuItem11_actionPerformed(ActionEvent e)
  {
    JOptionPane.showMessageDialog(this, "Option pas encore disponible", "Information Développement", JOptionPane.INFORMATION_MESSAGE);
  }

  private void jMenuItem12_actionPerformed(ActionEvent e)
  {
    JOptionPane.showMessageDialog(this, "Option pas encore disponible", "Information Développement", JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Toggles the palette. Hiding moves the tabs and buttons up by 95 pixels and shrinks the frame
   * to 720 by 555; showing restores the layout and the 720 by 643 frame.
   */
  private void jMenuItem13_actionPerformed(ActionEvent e)
  {
    if(! bPaletteMasque)
    {
      // Called on a class, not on the field, in both branches before visibility changes.
      JPanelControl.setModeDefault();
      jPanelControl.setVisible(false);
      jLabel1.setVisible(false);
      // The tab pane keeps its 690 by 455 size and only its y position changes.
      jTabbedPane1.setBounds(new Rectangle(10, 15, 690, 455));
      jButtonNavigPrec.setBounds(new Rectangle(625, 475, 30, 25));
      jButtonNavigFor.setBounds(new Rectangle(665, 475, 30, 25));

      this.setSize(new Dimension(720,555));
      bPaletteMasque=true;
    }
    else
    {
      JPanelControl.setModeDefault();
      jPanelControl.setVisible(true);
      jLabel1.setVisible(true);

      jTabbedPane1.setBounds(new Rectangle(10, 110, 690, 455));
      jButtonNavigPrec.setBounds(new Rectangle(625, 570, 30, 25));
      jButtonNavigFor.setBounds(new Rectangle(665, 570, 30, 25));


      this.setSize(new Dimension(720, 643));
      bPaletteMasque=false;
    }
  }

  private void jMenuItem15_actionPerformed(ActionEvent e)
  {
    JDialogAPropos jDialogAPropos=new JDialogAPropos();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize  = jDialogAPropos.getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;

    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;

    jDialogAPropos.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    jDialogAPropos.setVisible(true);
  }

  /**
   * Language change dialog. It receives this frame.
   */
  private void jMenuItem16_actionPerformed(ActionEvent e)
  {
    JDialogLangageChoice jDialogLangageChoice= new JDialogLangageChoice(this);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize  = jDialogLangageChoice.getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;

     if (frameSize.width > screenSize.width)
       frameSize.width = screenSize.width;

     jDialogLangageChoice.setLocation((screenSize.width - frameSize.width) / 2,
                                      (screenSize.height - frameSize.height) / 2);
     jDialogLangageChoice.setVisible(true);
  }

  /**
   * Static accessors for the shared text component the Edit menu works on.
   */
  public static JTextComponent getCurrentTextComponent()
  {
    return jTextComponentCurrent;
  }

  public static void setCurrentTextComponent(JTextComponent jTextComponent)
  {
    jTextComponentCurrent=jTextComponent;
  }

  public static void removeCurrentTextComponent()
  {
    jTextComponentCurrent=null;
  }

  /**
   * Back button. Tabs that contain several sub-questions get the chance to step back internally
   * first; back() returning true means the panel moved and the tab stays. When the tab does
   * change, the previous multi-part panel is set to its last step with last(). Tabs with no
   * special case simply move one tab left.
   */
  private void jButtonNavigPrec_actionPerformed(ActionEvent e)
  {
    int nb=jTabbedPane1.getSelectedIndex();

    // On tab 0 nothing happens, and the listener has already disabled the button there.
    if(nb>0)
    {
      // Tab index 3 goes to tab 2 and shows the last part of panel 3.
      if(nb == 3)
      {
        jTabbedPane1.setSelectedIndex(nb - 1);
        jPanelQuestion3.last();
        return;
      }

      else if(nb == 2)
      {
        // At tab 2, panel 3 steps back inside itself if it can. Otherwise the tab moves to index
        // 1.
        if(jPanelQuestion3.back())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb - 1);
      }

      else if(nb == 9)
      {
        // At tab 9, panel 10 steps back if it can. Otherwise tab 8 opens with panel 9 on its last
        // part.
        if(jPanelQuestion10.back())
          return;
        else
        {
          jTabbedPane1.setSelectedIndex(nb - 1);
          jPanelQuestion9.last();
          return;
        }
      }

      else if(nb == 8)
      {
        if(jPanelQuestion9.back())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb - 1);
      }

      else if(nb == 10)
      {
        // At tab 10, panel 11 steps back if it can. Otherwise tab 9 opens with panel 10 on its
        // last part.
        if(jPanelQuestion11.back())
          return;
        else
        {
          jTabbedPane1.setSelectedIndex(nb - 1);
          jPanelQuestion10.last();
          return;
        }
      }

      else if(nb==11)
      {
        // Tab 11 holds panel 12. Going back lands on panel 11 set to its last part.
        jPanelQuestion11.last();
        jTabbedPane1.setSelectedIndex(nb-1);
        return;
      }

      else if(nb == 14)
      {
        // The same pattern continues for the later multi-part panels 15, 18, 19 and 20.
        if(jPanelQuestion15.back())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb - 1);
      }

      else if(nb==15)
      {
        jPanelQuestion15.last();
        jTabbedPane1.setSelectedIndex(nb-1);
        return;
      }

      else if(nb == 17)
      {
        if(jPanelQuestion18.back())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb - 1);
      }

      else if(nb == 18)
      {
        if(jPanelQuestion19.back())
          return;
        else
        {
          jTabbedPane1.setSelectedIndex(nb - 1);
          jPanelQuestion18.last();
          return;
        }
      }

      else if(nb == 19)
      {
        if(jPanelQuestion20.back())
          return;
        else
        {
          jTabbedPane1.setSelectedIndex(nb - 1);
          jPanelQuestion19.last();
          return;
        }
      }

      else
      jTabbedPane1.setSelectedIndex(nb-1);
    }
  }

  /**
   * Forward button. On the tabs whose panels have several parts (indices 2, 8, 9, 10, 14, 17, 18
   * and 19), next() first tries to advance inside the panel; true keeps the tab, and false moves
   * to the next tab. Any other tab advances directly.
   */
  private void jButton2_actionPerformed(ActionEvent e)
  {
    int nb=jTabbedPane1.getSelectedIndex();

    // With 22 tabs the last index is 21, and there nothing happens.
    if(nb<jTabbedPane1.getTabCount()-1)
    {
      if(nb == 2)
      {
        if(jPanelQuestion3.next())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb + 1);
      }
      else if(nb == 8)
      {
        if(jPanelQuestion9.next())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb + 1);
      }
      else if(nb == 9)
      {
        if(jPanelQuestion10.next())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb + 1);
      }
      else if(nb == 10)
      {
        if(jPanelQuestion11.next())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb + 1);
      }
      else if(nb == 14)
      {
        if(jPanelQuestion15.next())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb + 1);
      }
      else if(nb == 17)
      {
        if(jPanelQuestion18.next())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb + 1);
      }
      else if(nb == 18)
      {
        if(jPanelQuestion19.next())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb + 1);
      }
      else if(nb == 19)
      {
        if(jPanelQuestion20.next())
          return;
        else
          jTabbedPane1.setSelectedIndex(nb + 1);
      }
      else
      jTabbedPane1.setSelectedIndex(nb+1);
    }
  }

  /**
   * Print: shows the selection dialog, works out the page count at three panels per page, then
   * runs a portrait PrinterJob with this frame as the Printable.
   */
  private void jMenuItem19_actionPerformed(ActionEvent e)
  {
    // The dialog receives the frame's own vector, and the code below reads it back as the list of
    // print codes.
    JDialogImpression jDialogImpression = new JDialogImpression(index_panels_to_print);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = jDialogImpression.getSize();
    if(frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;

    if(frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;

    jDialogImpression.setLocation((screenSize.width - frameSize.width) / 2,
                                  (screenSize.height - frameSize.height) / 2);
    jDialogImpression.show();

    // An operation value of 0 ends printing without reading the selection.
    if(jDialogImpression.getOperation() == 0)
      return;

    // Le tableau est vide, l'utilisateur n'a rien choisi à imprimer
    if(index_panels_to_print.isEmpty())
      return;
    else // Des elements sont à imprimer
    {
      // Rounds up: 7 panels give 7 / 3 = 2, with a remainder of 1, so 3 pages; 6 panels give
      // exactly 2.
      int total_panels=index_panels_to_print.size();

      if(total_panels%3 != 0)
      {
        total_pages=((total_panels/3)+1);
      }
      else
        total_pages=total_panels/3;


      // Prints the counts to standard output.
      System.out.println("total panels :"+total_panels+" total pages : "+total_pages);

                                // Get a PrinterJob
      PrinterJob printJob = PrinterJob.getPrinterJob();
      // With no PrinterJob, printing is dropped without a message.
      if(printJob == null)
      {
        return;
      }

      printJob.setJobName("Impression Test Pépite");

      // Get a valid PageFormat object for the printer.
      PageFormat pageFormat = printJob.defaultPage();
      // Portrait on the printer's default page. The layout in print is computed from this format's
      // imageable area.
      pageFormat.setOrientation(PageFormat.PORTRAIT);
      // Set the Printable callback.
      printJob.setPrintable(this, pageFormat);

      // Put up the dialog box
      if(printJob.printDialog())
      {
        try
        {
          // Print the job if the user didn't cancel printing
          printJob.print();
        }
        catch(PrinterException exception)
        {
          JOptionPane.showMessageDialog(this, exception);
        }
      }
    }
  }

  /**
   * Draws one page of at most three panels at one third scale, with the user's name and school at
   * the top, the class and the page number at the bottom, and eight writing lines to the right of
   * each panel. It reads only fields and the shared user, so it can be called more than once for
   * the same page, as PrinterJob may do.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex)
  {

    // Appel du format d'impression par pages
    // Les panels ayant une dimension ( 690 x 440 ) on choisit d'imprimer
    // 3 panels par page


    if (pageIndex >= total_pages) {
      // Tells the PrinterJob that the document has ended.
      return Printable.NO_SUCH_PAGE;
    }


    // Panel size in scaled units. Three 440-high panels and the header fit into three times the
    // imageable height.
    int hauteur_panel=440;
    int largeur_panel=690;

    int hauteur_espace=0;

    // Les commentaires...
    int largeur_panel_commentaire=50;
    // The eight comment lines start 50 units right of the panel and are 690 long, drawn every 50
    // units.
    int largeur_ligne_commentaire=690;
    int hauteur_ligne_commentaire=50;

    // L'impression des lignes de commentaires est simulee par un dessin de traits
    // a cote des panels
    Graphics2D g2 = (Graphics2D) g;


    // Metrics
    FontMetrics fontMetrics=g2.getFontMetrics();

    // Police, Taille, effet
    Font font=new Font("Times New Roman",Font.BOLD|Font.ITALIC,36);
    // Mise a l'echelle
    g2.scale(0.3333333f,0.3333333f);

    // Redefinition de la hauteur des panels en fonction de la hauteur de la page
    hauteur_espace=(int)((pf.getImageableHeight()*3-2*font.getSize()-3*hauteur_panel)/4);

    // After the 1/3 scale, device offsets are multiplied by 3 so the origin lands on the imageable
    // corner.
    g2.translate(pf.getImageableX()*3,pf.getImageableY()*3);

    // Impression du nom et du prenom de l'utilisateur
    g2.setFont(font);

    // The baseline is at the font size, so the text sits inside the top margin. The school below
    // is right-aligned by subtracting its width and scaling by 3.
    g2.drawString(PepiteConfig.getPepiteUser().getNom()+" "+PepiteConfig.getPepiteUser().getPrenom(),0,font.getSize());


    // Impression de l'etablissement de l'utilisateur
    g2.drawString(
      PepiteConfig.getPepiteUser().getEtablissement(),
      (int)( pf.getImageableWidth()-fontMetrics.stringWidth(PepiteConfig.getPepiteUser().getEtablissement()))*3,
      (font.getSize()));

    // Impression de la classe de l'utilisateur
    g2.drawString(PepiteConfig.getPepiteUser().getClasse(),0,(int)pf.getImageableHeight()*3);


    // Impression du numero de la page
    g2.drawString(
      ""+(pageIndex + 1),
      (int)(pf.getImageableWidth()-fontMetrics.stringWidth(""+(pageIndex + 1)))*3,
      (int)pf.getImageableHeight()*3);

    // Translation de la hauteur de la police et de l'espace entre les panels
    g2.translate(0.0,font.getSize()+hauteur_espace);



    // Page p holds list entries 3p, 3p + 1 and 3p + 2. With 5 codes, page 1 draws entries 3 and 4
    // and leaves the third slot empty.
    int index_panel;
    int max_index=index_panels_to_print.size();
    for(int i=0 ; i<3 ; i++)
    {
      // Stops at the end of the list on the last, partly filled page.
      if((pageIndex*3+i < max_index)) // Verification du numero du panel à imprimer
      {
        // Contrôle du parcours du tableau des pages
        if(!index_panels_to_print.isEmpty())
        {
          // The entries are expected to be Integer. Any other type would throw a
          // ClassCastException while printing.
          index_panel=((Integer)index_panels_to_print.elementAt(pageIndex*3+i)).intValue();

          // Appel impression du bon panel
          // Appel du panel concerne par la page en cours d'impression
          switch(index_panel)
          {
            // Codes 0 to 30 and code 31 each select a whole panel or one numbered part of a
            // multi-part panel. For example, code 9 is part 0 of panel 9 and code 31 is part 1 of
            // panel 10.
            case 0 : jPanelQuestion1.printAll(g2); break;
            case 1 : jPanelQuestion2.printAll(g2); break;

            //gestion particuliere
            case 2 : jPanelQuestion3.printQuestion(g2,0); break;
            case 3 : jPanelQuestion3.printQuestion(g2,1); break;

            case 4 : jPanelQuestion4.printAll(g2); break;
            case 5 : jPanelQuestion5.printAll(g2); break;
            case 6 : jPanelQuestion6.printAll(g2); break;
            case 7 : jPanelQuestion7.printAll(g2); break;
            case 8 : jPanelQuestion8.printAll(g2); break;

            //gestion particuliere
            case 9 : jPanelQuestion9.printQuestion(g2,0); break;
            case 10 : jPanelQuestion9.printQuestion(g2,1); break;

            //gestion particuliere
            case 11 : jPanelQuestion10.printQuestion(g2,0); break;
            case 31 : jPanelQuestion10.printQuestion(g2,1); break;

            //gestion particuliere
            case 12 : jPanelQuestion11.printQuestion(g2,0); break;
            case 13 : jPanelQuestion11.printQuestion(g2,1); break;

            case 14 : jPanelQuestion12.printAll(g2); break;
            case 15 : jPanelQuestion13.printAll(g2); break;
            case 16 : jPanelQuestion14.printAll(g2); break;


            //gestion particuliere
            case 17 : jPanelQuestion15.printQuestion(g2,0);  break;
            case 18 : jPanelQuestion15.printQuestion(g2,1);  break;
            case 19 : jPanelQuestion15.printQuestion(g2,2);  break;


            case 20 : jPanelQuestion16.printAll(g2); break;
            case 21 : jPanelQuestion17.printAll(g2); break;

            //gestion particuliere
            case 22 : jPanelQuestion18.printQuestion(g2,0);  break;
            case 23 : jPanelQuestion18.printQuestion(g2,1);  break;
            case 24 : jPanelQuestion19.printQuestion(g2,0);  break;
            case 25 : jPanelQuestion19.printQuestion(g2,1);  break;
            case 26 : jPanelQuestion20.printQuestion(g2,0);  break;
            case 27 : jPanelQuestion20.printQuestion(g2,1);  break;
            case 28 : jPanelQuestion20.printQuestion(g2,2);  break;

            case 29 : jPanelQuestion21.printAll(g2); break;
            case 30 : jPanelQuestion22.printAll(g2); break;

            // An unknown code draws no panel, but its slot still gets comment lines and takes up
            // space on the page.
            default : break;

          }

          // Application des 8 lignes d'impression des commentaires association avec les
          // differents panels
          for(int j=1 ; j<=8; j++)
          {
            // Lines at x from 740 to 1430 and y from 50 to 400 in steps of 50, all in the panel's
            // translated frame.
            g2.drawLine(largeur_panel+largeur_panel_commentaire,hauteur_ligne_commentaire*j,largeur_panel+largeur_panel_commentaire+largeur_ligne_commentaire,hauteur_ligne_commentaire*j);
          }

          // Translation pour l'impression du panel suivant
          g2.translate(0.0,hauteur_panel+hauteur_espace);
        }
      }
    }

    // Reached for every page index below total_pages, even when it drew no panel.
    return Printable.PAGE_EXISTS;
  }

  /**
   * Resets every tab title to dark blue, colors the selected one white, and enables or disables
   * the navigation buttons for the first and last tab.
   */
  private void jTabbedPane1_stateChanged(ChangeEvent e)
  {
    int nb=jTabbedPane1.getSelectedIndex();


    for(int i=0 ; i<jTabbedPane1.getTabCount() ; i++)
      jTabbedPane1.setForegroundAt(i,new Color(0,0,132));

    jTabbedPane1.setForegroundAt(nb, Color.white);


    // Back is disabled on the first tab and forward on the last. Every other tab enables both
    // buttons.
    if(nb==0)// Premier onglet du JTabbedPane
    {
      jButtonNavigPrec.setEnabled(false);
      jButtonNavigFor.setEnabled(true);
    }
    else
      if(nb==jTabbedPane1.getTabCount()-1) // Dernier onglet du JTabbedPane
      {
        jButtonNavigFor.setEnabled(false);
        jButtonNavigPrec.setEnabled(true);
      }
      else
      {
        jButtonNavigPrec.setEnabled(true);
        jButtonNavigFor.setEnabled(true);
      }
  }

}
