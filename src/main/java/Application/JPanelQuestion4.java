/*
 * Builds a Swing panel for one test question that presents five algebra equalities. Each equality
 * sits in its own row, shown as an image next to a true/false pair of radio buttons and a
 * drop-down of justifications. Choosing true or false in a row refills that row's drop-down from
 * the matching list of strings. Those lists are filled by jbInit or setLanguage, either with
 * built-in French text or with lines from a language file. getResult writes the state of the
 * buttons and drop-downs as a text block under the "[E04]" marker. loadTest reads such a block
 * back by setting the buttons first, so their listeners fill the drop-downs before a saved index
 * is selected.
 */
package Application;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * Classe représentant la quatrieme question du test : connaissances sur l'algèbre
 */
public class JPanelQuestion4 extends JPanel
{
    /**
     * Fifteen cells placed absolutely in five rows at y = 90, 155, 220, 285 and 350, a step of 65.
     * In each row, the image cell is at x 35 (width 135), the button cell at x 165 (width 70) and
     * the drop-down cell at x 230 (width 410). Rows use, in image, button, drop-down order: row 1
     * jPanel1, 2, 3; row 2 jPanel6, 5, 4; row 3 jPanel8, 7, 9; row 4 jPanel11, 10, 12; row 5
     * jPanel14, 13, 15.
     */
    private JPanel jPanel1 = new JPanel();
    private JPanel jPanel2 = new JPanel();
    private JPanel jPanel3 = new JPanel();
    private JPanel jPanel4 = new JPanel();
    private JPanel jPanel5 = new JPanel();
    private JPanel jPanel6 = new JPanel();
    private JPanel jPanel7 = new JPanel();
    private JPanel jPanel8 = new JPanel();
    private JPanel jPanel9 = new JPanel();
    private JPanel jPanel10 = new JPanel();
    private JPanel jPanel11 = new JPanel();
    private JPanel jPanel12 = new JPanel();
    private JPanel jPanel13 = new JPanel();
    private JPanel jPanel14 = new JPanel();
    private JPanel jPanel15 = new JPanel();
    /**
     * Radio buttons work in pairs per row: the odd number is the true choice and the even number
     * the false choice, from 1-2 for row 1 up to 9-10 for row 5. They are not in a ButtonGroup, so
     * each listener unchecks its partner by hand, and a checked button can also be unchecked by
     * clicking it again.
     */
    private JRadioButton jRadioButton1 = new JRadioButton();
    private JRadioButton jRadioButton2 = new JRadioButton();
    private JRadioButton jRadioButton3 = new JRadioButton();
    private JRadioButton jRadioButton4 = new JRadioButton();
    private JRadioButton jRadioButton6 = new JRadioButton();
    private JRadioButton jRadioButton5 = new JRadioButton();
    private JRadioButton jRadioButton8 = new JRadioButton();
    private JRadioButton jRadioButton7 = new JRadioButton();
    private JRadioButton jRadioButton9 = new JRadioButton();
    private JRadioButton jRadioButton10 = new JRadioButton();
    /**
     * One drop-down per row, jComboBox1 for row 1 up to jComboBox5 for row 5. Each stays empty
     * until one of its row's buttons is selected, and then holds the justifications for that
     * choice.
     */
    private JComboBox jComboBox1 = new JComboBox();
    private JComboBox jComboBox2 = new JComboBox();
    private JComboBox jComboBox3 = new JComboBox();
    private JComboBox jComboBox4 = new JComboBox();
    private JComboBox jComboBox5 = new JComboBox();
    /**
     * Images of the five equalities, loaded from paths relative to the working directory. They are
     * shown in rows 1 to 5 by jLabel1, jLabel2, jLabel3, jLabel5 and jLabel6, in that order.
     */
    private ImageIcon imageIconCas1 = new ImageIcon("Images//q4c1.gif");
    private ImageIcon imageIconCas2 = new ImageIcon("Images//q4c2.gif");
    private ImageIcon imageIconCas3 = new ImageIcon("Images//q4c3.gif");
    private ImageIcon imageIconCas4 = new ImageIcon("Images//q4c4.gif");
    private ImageIcon imageIconCas5 = new ImageIcon("Images//q4c5.gif");
    /**
    *Le label avec le fond de l'écran
    */
    private JLabel jLabel4 = new JLabel();
    /**
     * Row image labels. jLabel4 holds the background, so row 4 shows jLabel5 and row 5 shows
     * jLabel6.
     */
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JLabel jLabel5 = new JLabel();
    private JLabel jLabel6 = new JLabel();
    /**
     * Read-only instructions at the top of the panel; jbInit or setLanguage sets the text as two
     * lines joined by a newline.
     */
    private JTextArea jTextArea1 = new JTextArea();
    /**
     * Justification lists, one true list and one false list for each case 1 to 5. Each list starts
     * with an empty string at index 0, so a freshly filled drop-down shows a blank entry and index
     * 0 means no justification chosen. The listeners read fixed indexes, so each list must hold at
     * least as many entries as its listener reads: 5 for Cas1Vrai, 6 for Cas1Faux, 5 for each Cas2
     * list, 6 for Cas3Vrai, 5 for Cas3Faux, 5 for each Cas4 list and 4 for each Cas5 list. Both
     * branches of setLanguage fill exactly these counts.
     */
    private Vector vectorCas1ChoixVrai  = new Vector();
    private Vector vectorCas1ChoixFaux  = new Vector();
    private Vector vectorCas2ChoixVrai  = new Vector();
    private Vector vectorCas2ChoixFaux  = new Vector();
    private Vector vectorCas3ChoixVrai  = new Vector();
    private Vector vectorCas3ChoixFaux  = new Vector();
    private Vector vectorCas4ChoixVrai  = new Vector();
    private Vector vectorCas4ChoixFaux  = new Vector();
    private Vector vectorCas5ChoixVrai  = new Vector();
    private Vector vectorCas5ChoixFaux  = new Vector();

    /**
    *Le constructeur de la classe, ne prend pas d'argument
    */
    public JPanelQuestion4()
    {
        // Any exception from jbInit is only printed, so the panel may be left partly built; the
        // constructor itself does not pass the exception on.
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sets bounds, borders and listeners on every component, nests them in the row cells and adds
     * the cells to this panel. It then fills the French defaults and applies the configured
     * language. Because this panel and each cell use a null layout, every component keeps exactly
     * the bounds set here.
     */
    private void jbInit() throws Exception
    {
        // Row 1 cells. Neighbouring cells overlap by 5 pixels (35 + 135 = 170 against 165, and 165
        // + 70 = 235 against 230), and the other four rows repeat the same x positions and widths.
        jPanel1.setBounds(new Rectangle(35, 90, 135, 50));
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel1.setLayout(null);
        jPanel2.setBounds(new Rectangle(165, 90, 70, 50));
        jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel2.setLayout(null);
        jPanel3.setBounds(new Rectangle(230, 90, 410, 50));
        jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel3.setLayout(null);
        jPanel4.setBounds(new Rectangle(230, 155, 410, 50));
        jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel4.setLayout(null);
        jPanel5.setBounds(new Rectangle(165, 155, 70, 50));
        jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel5.setLayout(null);
        jPanel6.setBounds(new Rectangle(35, 155, 135, 50));
        jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel6.setLayout(null);
        jPanel7.setBounds(new Rectangle(165, 220, 70, 50));
        jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel7.setLayout(null);
        jPanel8.setBounds(new Rectangle(35, 220, 135, 50));
        jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel8.setLayout(null);
        jPanel9.setBounds(new Rectangle(230, 220, 410, 50));
        jPanel9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel9.setLayout(null);
        jPanel10.setBounds(new Rectangle(165, 285, 70, 50));
        jPanel10.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel10.setLayout(null);
        jPanel11.setBounds(new Rectangle(35, 285, 135, 50));
        jPanel11.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel11.setLayout(null);
        jPanel12.setBounds(new Rectangle(230, 285, 410, 50));
        jPanel12.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel12.setLayout(null);
        jPanel13.setBounds(new Rectangle(165, 350, 70, 50));
        jPanel13.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel13.setLayout(null);
        jPanel14.setBounds(new Rectangle(35, 350, 135, 50));
        jPanel14.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel14.setLayout(null);
        jPanel15.setBounds(new Rectangle(230, 350, 410, 50));
        jPanel15.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel15.setLayout(null);
        // In each pair, the true button sits at y 10 and the false button at y 30 inside its
        // 70-wide cell. Each anonymous listener forwards to the matching handler. The handler runs
        // on every select and deselect, including those caused by setSelected calls in this class
        // and in loadTest.
        jRadioButton1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton1.setBounds(new Rectangle(3, 10, 61, 15));
        jRadioButton1.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton1_itemStateChanged(e);
            }
        });
        jRadioButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton2.setBounds(new Rectangle(3, 30, 61, 15));
        jRadioButton2.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton2_itemStateChanged(e);
            }
        });
        jRadioButton3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton3.setBounds(new Rectangle(3, 10, 61, 15));
        jRadioButton3.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton3_itemStateChanged(e);
            }
        });
        jRadioButton4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton4.setBounds(new Rectangle(3, 30, 61, 15));
        jRadioButton4.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton4_itemStateChanged(e);
            }
        });
        jRadioButton5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton5.setBounds(new Rectangle(3, 10, 61, 15));
        jRadioButton5.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton5_itemStateChanged(e);
            }
        });
        jRadioButton6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton6.setBounds(new Rectangle(3, 30, 61, 15));
        jRadioButton6.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton6_itemStateChanged(e);
            }
        });
        jRadioButton7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton7.setBounds(new Rectangle(3, 10, 61, 15));
        jRadioButton7.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton7_itemStateChanged(e);
            }
        });
        jRadioButton8.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton8.setBounds(new Rectangle(3, 30, 61, 15));
        jRadioButton8.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton8_itemStateChanged(e);
            }
        });
        jRadioButton9.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton9.setBounds(new Rectangle(3, 10, 61, 15));
        jRadioButton9.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton9_itemStateChanged(e);
            }
        });
        jRadioButton10.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jRadioButton10.setBounds(new Rectangle(3, 30, 61, 15));
        jRadioButton10.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                jRadioButton10_itemStateChanged(e);
            }
        });
        // All five drop-downs share the same bounds, since each is placed inside its own row cell.
        jComboBox1.setBounds(new Rectangle(10, 15, 395, 20));
        jComboBox2.setBounds(new Rectangle(10, 15, 395, 20));
        jComboBox3.setBounds(new Rectangle(10, 15, 395, 20));
        jComboBox4.setBounds(new Rectangle(10, 15, 395, 20));
        jComboBox5.setBounds(new Rectangle(10, 15, 395, 20));
        // Background strip behind the instructions, using an icon held statically by JFrameTest.
        // It is anchored top-left, so an icon larger than 620 x 40 is clipped on the right and
        // bottom instead of being centred.
        jLabel4.setBounds(new Rectangle(25, 25, 620, 40));
        jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
        jLabel4.setVerticalAlignment(SwingConstants.TOP);
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        // Row images are centred in their cells; jLabel1 is 120 wide, while the other four are
        // 125.
        jLabel1.setBounds(new Rectangle(5, 10, 120, 30));
        jLabel1.setIcon(imageIconCas1);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setBounds(new Rectangle(5, 10, 125, 30));
        jLabel2.setIcon(imageIconCas2);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel3.setBounds(new Rectangle(5, 10, 125, 30));
        jLabel3.setIcon(imageIconCas3);
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel5.setBounds(new Rectangle(5, 10, 125, 30));
        jLabel5.setIcon(imageIconCas4);
        jLabel5.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setBounds(new Rectangle(5, 10, 125, 30));
        jLabel6.setIcon(imageIconCas5);
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
        // The text area covers y 30 to 65 and so overlaps the background label (y 25 to 65). Being
        // non-opaque, it lets the background icon show behind the text.
        jTextArea1.setBounds(new Rectangle(85, 30, 560, 35));
        jTextArea1.setOpaque(false);
        jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
        jTextArea1.setEditable(false);
        // With a null layout, the 690 x 440 size and the bounds set above fully define the layout;
        // nothing is recomputed if the panel is resized.
        this.setLayout(null);
        this.setSize(new Dimension(690, 440));
        this.setAutoscrolls(true);
        // Nests each row's components into its cells: the button pairs go into jPanel2, 5, 7, 10
        // and 13, the drop-downs into jPanel3, 4, 9, 12 and 15, and the images into jPanel1, 6, 8,
        // 11 and 14.
        jPanel13.add(jRadioButton10, null);
        jPanel13.add(jRadioButton9, null);
        jPanel10.add(jRadioButton8, null);
        jPanel10.add(jRadioButton7, null);
        jPanel7.add(jRadioButton6, null);
        jPanel7.add(jRadioButton5, null);
        jPanel5.add(jRadioButton3, null);
        jPanel5.add(jRadioButton4, null);
        jPanel2.add(jRadioButton1, null);
        jPanel2.add(jRadioButton2, null);
        jPanel15.add(jComboBox5, null);
        jPanel14.add(jLabel6, null);
        jPanel12.add(jComboBox4, null);
        jPanel11.add(jLabel5, null);
        jPanel9.add(jComboBox3, null);
        jPanel8.add(jLabel3, null);
        jPanel6.add(jLabel2, null);
        jPanel4.add(jComboBox2, null);
        jPanel3.add(jComboBox1, null);
        jPanel1.add(jLabel1,   null);
        // With a null layout, a component added earlier is painted above one added later. The text
        // area is added first, so it is drawn over the background label jLabel4, which is added
        // only after the button and image cells.
        this.add(jTextArea1, null);
        this.add(jPanel2,  null);
        this.add(jPanel5, null);
        this.add(jPanel7,  null);
        this.add(jPanel10, null);
        this.add(jPanel13,  null);
        this.add(jPanel8,  null);
        this.add(jPanel6, null);
        this.add(jPanel11, null);
        this.add(jLabel4, null);
        this.add(jPanel15, null);
        this.add(jPanel14, null);
        this.add(jPanel12,  null);
        this.add(jPanel9,  null);
        this.add(jPanel4, null);
        this.add(jPanel3, null);
        this.add(jPanel1,  null);

        //Affectation des différents textes (vrai/faux, explication...) en francais par défaut
        jTextArea1.setText("Indiquez si les égalités suivantes sont vraies pour toutes les valeurs de a.\nChoisissez ensuite parmi les justifications proposées celles qui vous semblent les mieux adaptées.");
        // French default texts. The Francais branch of setLanguage repeats the same strings, so
        // any change here must be made there as well for both paths to show the same question.
        vectorCas1ChoixVrai.clear();
        vectorCas1ChoixVrai.add("");
        vectorCas1ChoixVrai.add("pour multiplier des puissances, on multiplie les exposants");
        vectorCas1ChoixVrai.add("a^n " + "\u00D7" + " a^p = a^(n " + "\u00D7" + " p)");
        vectorCas1ChoixVrai.add("3 " + "\u00D7" + " 2 = 6 pour les exposants");
        vectorCas1ChoixVrai.add("pour a = 1, 1 " + "\u00D7" + " 1 = 1");
        vectorCas1ChoixFaux.clear();
        vectorCas1ChoixFaux.add("");
        vectorCas1ChoixFaux.add("a^n " + "\u00D7" + " a^p = a^(n + p)");
        vectorCas1ChoixFaux.add("a" + "\u00D7" + "a" + "\u00D7" + "a" + "\u00D7" + "a" + "\u00D7" + "a = a^5 et non a^6");
        vectorCas1ChoixFaux.add("3 + 2 = 5 pour les exposants");
        vectorCas1ChoixFaux.add("pour a = 2, 2\u00B3" + "\u00D7" + "2\u00B2 = 32, 2^6 = 64 et 32" + "\u2260" + "64");
        vectorCas1ChoixFaux.add("on fait la somme des exposants pas le produit");
        vectorCas2ChoixVrai.clear();
        vectorCas2ChoixVrai.add("");
        vectorCas2ChoixVrai.add("b " + "\u00D7" + " a^n + c " + "\u00D7" + " p = (b + c) " + "\u00D7" + " a^(n + p)");
        vectorCas2ChoixVrai.add("3 + 2 = 5 pour les exposants et 4 + 3 = 7");
        vectorCas2ChoixVrai.add("pour a = 1, 4 + 3 = 7");
        vectorCas2ChoixVrai.add("pour faire la somme, on additionne les coefficients puis les exposants");
        vectorCas2ChoixFaux.clear();
        vectorCas2ChoixFaux.add("");
        vectorCas2ChoixFaux.add("pour a = 2, 4 " + "\u00D7" + " 8 + 3 " + "\u00D7" + " 4 = 44 et 7 " + "\u00D7" + " 32 = 224 et 44 " + "\u2260" + " 224");
        vectorCas2ChoixFaux.add("on n'additionne pas des puissances qui n'ont pas le m" + "\u00EA" + "me exposant");
        vectorCas2ChoixFaux.add("4a\u00B3 + 3a\u00B2 = 7a^6");
        vectorCas2ChoixFaux.add("4a\u00B3 + 3a\u00B2 = 12a^5");
        vectorCas3ChoixVrai.clear();
        vectorCas3ChoixVrai.add("");
        vectorCas3ChoixVrai.add("a\u00B2 = a + a, a\u00B3 = a + a + a...");
        vectorCas3ChoixVrai.add("a\u00b2 = a\u00b9 + a\u00b9 et 2 = 1 + 1 pour les exposants");
        vectorCas3ChoixVrai.add("pour a = 2, 2\u00B2 = 4 et 2 + 2 = 4");
        vectorCas3ChoixVrai.add("a^[n] " + "\u00e9" + "gale a n fois");
        vectorCas3ChoixVrai.add("a\u00B2 = 2a = a + a");
        vectorCas3ChoixFaux.clear();
        vectorCas3ChoixFaux.add("");
        vectorCas3ChoixFaux.add("a\u00B2 = a" + "\u00D7" + "a");
        vectorCas3ChoixFaux.add("pour a=1, 1\u00B2=1 et pas 1+1=2");
        vectorCas3ChoixFaux.add("le carr" + "\u00e9" + " de a est " + "\u00e9" + "gal au produit de a par lui-m" + "\u00eA" + "me");
        vectorCas3ChoixFaux.add("a+a c'est 2a");
        vectorCas4ChoixVrai.clear();
        vectorCas4ChoixVrai.add("");
        vectorCas4ChoixVrai.add("le carr" + "\u00e9" + " de la somme " +  "\u00e9" + "gale la somme des carr" + "\u00e9" + "s");
        vectorCas4ChoixVrai.add("(a + 2)\u00B2 = a\u00B2 + 2\u00B2");
        vectorCas4ChoixVrai.add("(a + 2)(a + 2) = a " + "\u00D7" + " a + 2 " + "\u00D7" + " 2");
        vectorCas4ChoixVrai.add("pour a = 0, (0 + 2)\u00B2 = 4 et 0 + 4 = 4");
        vectorCas4ChoixFaux.clear();
        vectorCas4ChoixFaux.add("");
        vectorCas4ChoixFaux.add("(a + b)\u00B2 = a\u00B2 + 2ab + b");
        vectorCas4ChoixFaux.add("(a + 2)\u00B2 = a\u00B2 + 4a + 4");
        vectorCas4ChoixFaux.add("pour a=1, 3\u00B2 = 9 et 1\u00B2+4 = 5 et pas 9");
        vectorCas4ChoixFaux.add("c'est une identit" + "\u00e9" + " remarquable, il manque le double produit");
        vectorCas5ChoixVrai.clear();
        vectorCas5ChoixVrai.add("");
        vectorCas5ChoixVrai.add("a + b " + "\u00D7" + " c = (a + b) " + "\u00D7" + " c");
        vectorCas5ChoixVrai.add("pour a = 1, 3 + 5 = 8");
        vectorCas5ChoixVrai.add("il faut faire la somme des coefficients");
        vectorCas5ChoixFaux.clear();
        vectorCas5ChoixFaux.add("");
        vectorCas5ChoixFaux.add("on ne peut pas additionner des nombres et des lettres");
        vectorCas5ChoixFaux.add("pour a=0, 3+0=3 et pas 0");
        vectorCas5ChoixFaux.add("n+ma " + "\u2260" + " (n+m)a");
        // Labels for each pair: odd-numbered buttons read true and even-numbered ones read false.
        jRadioButton1.setText("Vrai");
        jRadioButton2.setText("Faux");
        jRadioButton3.setText("Vrai");
        jRadioButton4.setText("Faux");
        jRadioButton5.setText("Vrai");
        jRadioButton6.setText("Faux");
        jRadioButton7.setText("Vrai");
        jRadioButton8.setText("Faux");
        jRadioButton9.setText("Vrai");
        jRadioButton10.setText("Faux");

        // Runs last, so a language loaded from a file overwrites the defaults just set. If that
        // file cannot be read, setLanguage falls back to these same French texts.
        setLanguage(PepiteConfig.getLangue()); //Si la configuration n'est pas "Francais", change la langue
    }

    /**
     * Remet à zero les éléments de la question
     */
    public void reset()
    {
        // Unchecking a selected button fires its listener, which may already empty its row's
        // drop-down. The explicit removeAllItems calls below then empty all five drop-downs
        // whatever the previous state was. Afterwards getResult reports "00" and an empty index
        // line for every row.
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton4.setSelected(false);
        jRadioButton5.setSelected(false);
        jRadioButton6.setSelected(false);
        jRadioButton7.setSelected(false);
        jRadioButton8.setSelected(false);
        jRadioButton9.setSelected(false);
        jRadioButton10.setSelected(false);

        jComboBox1.removeAllItems();
        jComboBox2.removeAllItems();
        jComboBox3.removeAllItems();
        jComboBox4.removeAllItems();
        jComboBox5.removeAllItems();
    }

    /**
     * Row 1 true button. On selection it empties jComboBox1, unchecks the false button and loads
     * the five true justifications. On deselection it empties the drop-down only if the false
     * button is not selected either, so the drop-down is not wiped when the deselection came from
     * the partner being chosen.
     */
    private void jRadioButton1_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton1.isSelected())
        {
            // Empties the drop-down first, so the false list it may hold is replaced and not added
            // to.
            jComboBox1.removeAllItems();
            // Unchecking fires jRadioButton2's listener; that listener finds this button selected
            // and so leaves the drop-down alone.
            jRadioButton2.setSelected(false);
            // Adding to an empty JComboBox selects the first item, here the blank entry, so a new
            // choice starts at index 0 (no justification).
            jComboBox1.addItem(vectorCas1ChoixVrai.elementAt(0));
            jComboBox1.addItem(vectorCas1ChoixVrai.elementAt(1));
            jComboBox1.addItem(vectorCas1ChoixVrai.elementAt(2));
            jComboBox1.addItem(vectorCas1ChoixVrai.elementAt(3));
            jComboBox1.addItem(vectorCas1ChoixVrai.elementAt(4));
        }
        else
        {
            // Deselection path: the drop-down is emptied only when neither button of the row is
            // selected, for example when the user clicks the checked button again.
            if(!jRadioButton2.isSelected())
            {
                jComboBox1.removeAllItems();
            }
        }
    }

    /**
     * Row 1 false button; it mirrors jRadioButton1_itemStateChanged but loads the six-entry false
     * list (indexes 0 to 5).
     */
    private void jRadioButton2_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton2.isSelected())
        {
            jComboBox1.removeAllItems();
            jRadioButton1.setSelected(false);
            jComboBox1.addItem(vectorCas1ChoixFaux.elementAt(0));
            jComboBox1.addItem(vectorCas1ChoixFaux.elementAt(1));
            jComboBox1.addItem(vectorCas1ChoixFaux.elementAt(2));
            jComboBox1.addItem(vectorCas1ChoixFaux.elementAt(3));
            jComboBox1.addItem(vectorCas1ChoixFaux.elementAt(4));
            jComboBox1.addItem(vectorCas1ChoixFaux.elementAt(5));
        }
        else
        {
            if(!jRadioButton1.isSelected())
            {
                jComboBox1.removeAllItems();
            }
        }
    }

    /**
     * Row 2 true button; same pattern as row 1, unchecking jRadioButton4 and filling jComboBox2
     * with the five true entries.
     */
    private void jRadioButton3_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton3.isSelected())
        {
            jComboBox2.removeAllItems();
            jRadioButton4.setSelected(false);
            jComboBox2.addItem(vectorCas2ChoixVrai.elementAt(0));
            jComboBox2.addItem(vectorCas2ChoixVrai.elementAt(1));
            jComboBox2.addItem(vectorCas2ChoixVrai.elementAt(2));
            jComboBox2.addItem(vectorCas2ChoixVrai.elementAt(3));
            jComboBox2.addItem(vectorCas2ChoixVrai.elementAt(4));
        }
        else
        {
            if(!jRadioButton4.isSelected())
            {
                jComboBox2.removeAllItems();
            }
        }

    }

    /**
     * Row 2 false button; unchecks jRadioButton3 and fills jComboBox2 with the five false entries.
     */
    private void jRadioButton4_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton4.isSelected())
        {
            jComboBox2.removeAllItems();
            jRadioButton3.setSelected(false);
            jComboBox2.addItem(vectorCas2ChoixFaux.elementAt(0));
            jComboBox2.addItem(vectorCas2ChoixFaux.elementAt(1));
            jComboBox2.addItem(vectorCas2ChoixFaux.elementAt(2));
            jComboBox2.addItem(vectorCas2ChoixFaux.elementAt(3));
            jComboBox2.addItem(vectorCas2ChoixFaux.elementAt(4));
        }
        else
        {
            if(!jRadioButton3.isSelected())
            {
                jComboBox2.removeAllItems();
            }
        }

    }

    /**
     * Row 3 false button; unchecks jRadioButton5 and fills jComboBox3 with the five false entries.
     */
    private void jRadioButton6_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton6.isSelected())
        {
            jComboBox3.removeAllItems();
            jRadioButton5.setSelected(false);
            jComboBox3.addItem(vectorCas3ChoixFaux.elementAt(0));
            jComboBox3.addItem(vectorCas3ChoixFaux.elementAt(1));
            jComboBox3.addItem(vectorCas3ChoixFaux.elementAt(2));
            jComboBox3.addItem(vectorCas3ChoixFaux.elementAt(3));
            jComboBox3.addItem(vectorCas3ChoixFaux.elementAt(4));
        }
        else
        {
            if(!jRadioButton5.isSelected())
            {
                jComboBox3.removeAllItems();
            }
        }

    }

    /**
     * Row 3 true button; unchecks jRadioButton6 and fills jComboBox3 with the six true entries
     * (indexes 0 to 5).
     */
    private void jRadioButton5_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton5.isSelected())
        {
            jComboBox3.removeAllItems();
            jRadioButton6.setSelected(false);
            jComboBox3.addItem(vectorCas3ChoixVrai.elementAt(0));
            jComboBox3.addItem(vectorCas3ChoixVrai.elementAt(1));
            jComboBox3.addItem(vectorCas3ChoixVrai.elementAt(2));
            jComboBox3.addItem(vectorCas3ChoixVrai.elementAt(3));
            jComboBox3.addItem(vectorCas3ChoixVrai.elementAt(4));
            jComboBox3.addItem(vectorCas3ChoixVrai.elementAt(5));
        }
        else
        {
            if(!jRadioButton6.isSelected())
            {
                jComboBox3.removeAllItems();
            }
        }

    }

    /**
     * Row 4 false button; unchecks jRadioButton7 and fills jComboBox4 with the five false entries.
     */
    private void jRadioButton8_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton8.isSelected())
        {
            jComboBox4.removeAllItems();
            jRadioButton7.setSelected(false);
            jComboBox4.addItem(vectorCas4ChoixFaux.elementAt(0));
            jComboBox4.addItem(vectorCas4ChoixFaux.elementAt(1));
            jComboBox4.addItem(vectorCas4ChoixFaux.elementAt(2));
            jComboBox4.addItem(vectorCas4ChoixFaux.elementAt(3));
            jComboBox4.addItem(vectorCas4ChoixFaux.elementAt(4));
        }
        else
        {
            if(!jRadioButton7.isSelected())
            {
                jComboBox4.removeAllItems();
            }
        }

    }

    /**
     * Row 4 true button; unchecks jRadioButton8 and fills jComboBox4 with the five true entries.
     */
    private void jRadioButton7_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton7.isSelected())
        {
            jComboBox4.removeAllItems();
            jRadioButton8.setSelected(false);
            jComboBox4.addItem(vectorCas4ChoixVrai.elementAt(0));
            jComboBox4.addItem(vectorCas4ChoixVrai.elementAt(1));
            jComboBox4.addItem(vectorCas4ChoixVrai.elementAt(2));
            jComboBox4.addItem(vectorCas4ChoixVrai.elementAt(3));
            jComboBox4.addItem(vectorCas4ChoixVrai.elementAt(4));
        }
        else
        {
            if(!jRadioButton8.isSelected())
            {
                jComboBox4.removeAllItems();
            }
        }

    }

    /**
     * Row 5 false button; unchecks jRadioButton9 and fills jComboBox5 with its four false entries.
     */
    private void jRadioButton10_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton10.isSelected())
        {
            jComboBox5.removeAllItems();
            jRadioButton9.setSelected(false);
            jComboBox5.addItem(vectorCas5ChoixFaux.elementAt(0));
            jComboBox5.addItem(vectorCas5ChoixFaux.elementAt(1));
            jComboBox5.addItem(vectorCas5ChoixFaux.elementAt(2));
            jComboBox5.addItem(vectorCas5ChoixFaux.elementAt(3));
        }
        else
        {
            if(!jRadioButton9.isSelected())
            {
                jComboBox5.removeAllItems();
            }
        }

    }

    /**
     * Row 5 true button; unchecks jRadioButton10 and fills jComboBox5 with its four true entries.
     */
    private void jRadioButton9_itemStateChanged(ItemEvent e)
    {
        if(jRadioButton9.isSelected())
        {
            jComboBox5.removeAllItems();
            jRadioButton10.setSelected(false);
            jComboBox5.addItem(vectorCas5ChoixVrai.elementAt(0));
            jComboBox5.addItem(vectorCas5ChoixVrai.elementAt(1));
            jComboBox5.addItem(vectorCas5ChoixVrai.elementAt(2));
            jComboBox5.addItem(vectorCas5ChoixVrai.elementAt(3));
        }
        else
        {
            if(!jRadioButton10.isSelected())
            {
                jComboBox5.removeAllItems();
            }
        }
    }

    /**
    *Récupère le résultat de la question
    *@return le String contenant le résultat de la question, une ligne par réponse séparée via un '\n' ; s'il n'y a pas de réponse sur une ligne, on a une ligne vide
    */
    public String getResult()
    {
        // Builds eleven newline-ended lines: the marker line, then for each row a two-flag line
        // followed by an index line. For example, row 1 answered false with its third entry chosen
        // gives "01" then "2", while an untouched row gives "00" then an empty line. loadTest
        // expects exactly this order.
        String result = "[E04]\n";
        // Flags are written true button first, then false button, so "10" means true, "01" means
        // false and "00" means neither. "11" does not arise through the listeners, because each
        // selection unchecks the partner.
        if(jRadioButton1.isSelected())    result += "1";
        else    result += "0";
        if(jRadioButton2.isSelected())    result += "1";
        else    result += "0";
        result += "\n" ;
        // A filled drop-down always has a selected item, at least the blank entry, so an empty
        // index line only comes from an empty drop-down. The index is written in decimal and stays
        // a single digit, since no list has more than six entries.
        if(jComboBox1.getSelectedItem() != null)    result += jComboBox1.getSelectedIndex();
        result += "\n" ;
        if(jRadioButton3.isSelected())    result += "1";
        else    result += "0";
        if(jRadioButton4.isSelected())    result += "1";
        else    result += "0";
        result += "\n" ;
        if(jComboBox2.getSelectedItem() != null)    result += jComboBox2.getSelectedIndex();
        result += "\n" ;
        if(jRadioButton5.isSelected())    result += "1";
        else    result += "0";
        if(jRadioButton6.isSelected())    result += "1";
        else    result += "0";
        result += "\n" ;
        if(jComboBox3.getSelectedItem() != null)    result += jComboBox3.getSelectedIndex();
        result += "\n" ;
        if(jRadioButton7.isSelected())    result += "1";
        else    result += "0";
        if(jRadioButton8.isSelected())    result += "1";
        else    result += "0";
        result += "\n" ;
        if(jComboBox4.getSelectedItem() != null)    result += jComboBox4.getSelectedIndex();
        result += "\n" ;
        if(jRadioButton9.isSelected())    result += "1";
        else    result += "0";
        if(jRadioButton10.isSelected())    result += "1";
        else    result += "0";
        result += "\n" ;
        if(jComboBox5.getSelectedItem() != null)    result += jComboBox5.getSelectedIndex();
        result += "\n" ;
        return result;
    }

    /**
    *Charge les réponses de la question depuis un fichier de test
    *@param filePath chaine contenant le chemin d'accès au fichier à charger
    *@return   false si l'on n'a pas réussi à charger le test
    *          true si s'est bien passé
    */
    public boolean loadTest(String filePath)
    {
        // Reads the block written by getResult: it skips lines until one equals "[E04]", then
        // reads a flag line and an index line for each row. Only IOException is turned into false,
        // and that includes the EOFException raised when the marker is never found. A flag
        // character other than '0' or '1' also returns false, possibly after earlier rows have
        // already been applied.
        String temp = new String();
        String questionToLoad = new String();
        try
        {
            File fichier = new File(filePath);
            FileInputStream fileInputStream = new FileInputStream(fichier);
            // InputStreamReader without a charset decodes with the platform default, which is fine
            // here since only the marker, digits and empty lines are read.
            BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
            //On lit les instructions jusqu'à arriver à la bonne question
            while(!(questionToLoad.equals("[E04]")))
            {
                // readLine returns null at end of file; turning that into EOFException sends
                // control to the IOException handler, so a file without the marker gives false.
                if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
            }
            //On récupère les résultats
            temp = testToLoad.readLine();
            // Each flag line needs at least two characters, one per button. Selecting a button
            // fires its listener, which fills the drop-down with the matching list; this must
            // happen before the index on the following line is applied.
            if(temp.charAt(0)=='1')
            {
                this.jRadioButton1.setSelected(true);
            }
            else if(temp.charAt(0)=='0')
            {
                // setSelected(false) on a button that is already unchecked fires no event. A "00"
                // row therefore leaves the drop-down as it was, and its index line should then be
                // empty.
                this.jRadioButton1.setSelected(false);
            }
            else
            {
                return false;
            }
            // If both flags are '1', selecting the false button unchecks the true one through the
            // listener, so the row ends as false with the false list loaded.
            if(temp.charAt(1)=='1')
            {
                this.jRadioButton2.setSelected(true);
            }
            else if(temp.charAt(1)=='0')
            {
                this.jRadioButton2.setSelected(false);
            }
            else
            {
                return false;
            }
            temp = testToLoad.readLine();
            if(!(temp.equals("")))
            {
                // Turns the single digit into an index by subtracting 48, the character code of
                // '0': "3" becomes 3. Only the first character is read, matching the one-digit
                // indexes getResult writes, and the index must exist in the list the listener has
                // just loaded.
                this.jComboBox1.setSelectedIndex((int)(temp.charAt(0))-48);
            }
            // Rows 2 to 5 repeat the same flag-then-index pattern with their own button pair and
            // drop-down.
            temp = testToLoad.readLine();
            if(temp.charAt(0)=='1')
            {
                this.jRadioButton3.setSelected(true);
            }
            else if(temp.charAt(0)=='0')
            {
                this.jRadioButton3.setSelected(false);
            }
            else
            {
                return false;
            }
            if(temp.charAt(1)=='1')
            {
                this.jRadioButton4.setSelected(true);
            }
            else if(temp.charAt(1)=='0')
            {
                this.jRadioButton4.setSelected(false);
            }
            else
            {
                return false;
            }
            temp = testToLoad.readLine();
            if(!(temp.equals("")))
            {
                this.jComboBox2.setSelectedIndex((int)(temp.charAt(0))-48);
            }
            // Row 3: jRadioButton5 is the true flag and jRadioButton6 the false flag, the same
            // order getResult writes.
            temp = testToLoad.readLine();
            if(temp.charAt(0)=='1')
            {
                this.jRadioButton5.setSelected(true);
            }
            else if(temp.charAt(0)=='0')
            {
                this.jRadioButton5.setSelected(false);
            }
            else
            {
                return false;
            }
            if(temp.charAt(1)=='1')
            {
                this.jRadioButton6.setSelected(true);
            }
            else if(temp.charAt(1)=='0')
            {
                this.jRadioButton6.setSelected(false);
            }
            else
            {
                return false;
            }
            temp = testToLoad.readLine();
            if(!(temp.equals("")))
            {
                this.jComboBox3.setSelectedIndex((int)(temp.charAt(0))-48);
            }
            // Row 4: jRadioButton7 is the true flag and jRadioButton8 the false flag.
            temp = testToLoad.readLine();
            if(temp.charAt(0)=='1')
            {
                this.jRadioButton7.setSelected(true);
            }
            else if(temp.charAt(0)=='0')
            {
                this.jRadioButton7.setSelected(false);
            }
            else
            {
                return false;
            }
            if(temp.charAt(1)=='1')
            {
                this.jRadioButton8.setSelected(true);
            }
            else if(temp.charAt(1)=='0')
            {
                this.jRadioButton8.setSelected(false);
            }
            else
            {
                return false;
            }
            temp = testToLoad.readLine();
            if(!(temp.equals("")))
            {
                this.jComboBox4.setSelectedIndex((int)(temp.charAt(0))-48);
            }
            // Row 5: jRadioButton9 is the true flag and jRadioButton10 the false flag.
            temp = testToLoad.readLine();
            if(temp.charAt(0)=='1')
            {
                this.jRadioButton9.setSelected(true);
            }
            else if(temp.charAt(0)=='0')
            {
                this.jRadioButton9.setSelected(false);
            }
            else
            {
                return false;
            }
            if(temp.charAt(1)=='1')
            {
                this.jRadioButton10.setSelected(true);
            }
            else if(temp.charAt(1)=='0')
            {
                this.jRadioButton10.setSelected(false);
            }
            else
            {
                return false;
            }
            // Last index line of the block; any lines after it in the file are not read.
            temp = testToLoad.readLine();
            if(!(temp.equals("")))
            {
                this.jComboBox5.setSelectedIndex((int)(temp.charAt(0))-48);
            }
        }
        catch(IOException e)
        {
            // A missing file (FileNotFoundException is an IOException), a read error or end of
            // file before the marker all give false.
            return false;
        }
        // Reached only after all ten lines following the marker have been read and applied.
        return true;
    }

    /**
     * Définit la langue des textes de la question en fonction de language
     */
    public boolean setLanguage(String language)
    {
        // The built-in French branch sets the same texts as jbInit and returns true without
        // reading any file.
        if(language.equals("Francais"))
        {
            jTextArea1.setText("Indiquez si les égalités suivantes sont vraies pour toutes les valeurs de a.\nChoisissez ensuite parmi les justifications proposées celles qui vous semblent les mieux adaptées.");
            vectorCas1ChoixVrai.clear();
            vectorCas1ChoixVrai.add("");
            vectorCas1ChoixVrai.add("pour multiplier des puissances, on multiplie les exposants");
            vectorCas1ChoixVrai.add("a^n " + "\u00D7" + " a^p = a^(n " + "\u00D7" + " p)");
            vectorCas1ChoixVrai.add("3 " + "\u00D7" + " 2 = 6 pour les exposants");
            vectorCas1ChoixVrai.add("pour a = 1, 1 " + "\u00D7" + " 1 = 1");
            vectorCas1ChoixFaux.clear();
            vectorCas1ChoixFaux.add("");
            vectorCas1ChoixFaux.add("a^n " + "\u00D7" + " a^p = a^(n + p)");
            vectorCas1ChoixFaux.add("a" + "\u00D7" + "a" + "\u00D7" + "a" + "\u00D7" + "a" + "\u00D7" + "a = a^5 et non a^6");
            vectorCas1ChoixFaux.add("3 + 2 = 5 pour les exposants");
            vectorCas1ChoixFaux.add("pour a = 2, 2\u00B3" + "\u00D7" + "2\u00B2 = 32, 2^6 = 64 et 32" + "\u2260" + "64");
            vectorCas1ChoixFaux.add("on fait la somme des exposants pas le produit");
            vectorCas2ChoixVrai.clear();
            vectorCas2ChoixVrai.add("");
            vectorCas2ChoixVrai.add("b " + "\u00D7" + " a^n + c " + "\u00D7" + " p = (b + c) " + "\u00D7" + " a^(n + p)");
            vectorCas2ChoixVrai.add("3 + 2 = 5 pour les exposants et 4 + 3 = 7");
            vectorCas2ChoixVrai.add("pour a = 1, 4 + 3 = 7");
            vectorCas2ChoixVrai.add("pour faire la somme, on additionne les coefficients puis les exposants");
            vectorCas2ChoixFaux.clear();
            vectorCas2ChoixFaux.add("");
            vectorCas2ChoixFaux.add("pour a = 2, 4 " + "\u00D7" + " 8 + 3 " + "\u00D7" + " 4 = 44 et 7 " + "\u00D7" + " 32 = 224 et 44 " + "\u2260" + " 224");
            vectorCas2ChoixFaux.add("on n'additionne pas des puissances qui n'ont pas le m" + "\u00EA" + "me exposant");
            vectorCas2ChoixFaux.add("4a\u00B3 + 3a\u00B2 = 7a^6");
            vectorCas2ChoixFaux.add("4a\u00B3 + 3a\u00B2 = 12a^5");
            vectorCas3ChoixVrai.clear();
            vectorCas3ChoixVrai.add("");
            vectorCas3ChoixVrai.add("a\u00B2 = a + a, a\u00B3 = a + a + a...");
            vectorCas3ChoixVrai.add("a\u00b2 = a\u00b9 + a\u00b9 et 2 = 1 + 1 pour les exposants");
            vectorCas3ChoixVrai.add("pour a = 2, 2\u00B2 = 4 et 2 + 2 = 4");
            vectorCas3ChoixVrai.add("a^[n] " + "\u00e9" + "gale a n fois");
            vectorCas3ChoixVrai.add("a\u00B2 = 2a = a + a");
            vectorCas3ChoixFaux.clear();
            vectorCas3ChoixFaux.add("");
            vectorCas3ChoixFaux.add("a\u00B2 = a" + "\u00D7" + "a");
            vectorCas3ChoixFaux.add("pour a=1, 1\u00B2=1 et pas 1+1=2");
            vectorCas3ChoixFaux.add("le carr" + "\u00e9" + " de a est " + "\u00e9" + "gal au produit de a par lui-m" + "\u00eA" + "me");
            vectorCas3ChoixFaux.add("a+a c'est 2a");
            vectorCas4ChoixVrai.clear();
            vectorCas4ChoixVrai.add("");
            vectorCas4ChoixVrai.add("le carr" + "\u00e9" + " de la somme " +  "\u00e9" + "gale la somme des carr" + "\u00e9" + "s");
            vectorCas4ChoixVrai.add("(a + 2)\u00B2 = a\u00B2 + 2\u00B2");
            vectorCas4ChoixVrai.add("(a + 2)(a + 2) = a " + "\u00D7" + " a + 2 " + "\u00D7" + " 2");
            vectorCas4ChoixVrai.add("pour a = 0, (0 + 2)\u00B2 = 4 et 0 + 4 = 4");
            vectorCas4ChoixFaux.clear();
            vectorCas4ChoixFaux.add("");
            vectorCas4ChoixFaux.add("(a + b)\u00B2 = a\u00B2 + 2ab + b");
            vectorCas4ChoixFaux.add("(a + 2)\u00B2 = a\u00B2 + 4a + 4");
            vectorCas4ChoixFaux.add("pour a=1, 3\u00B2 = 9 et 1\u00B2+4 = 5 et pas 9");
            vectorCas4ChoixFaux.add("c'est une identit" + "\u00e9" + " remarquable, il manque le double produit");
            vectorCas5ChoixVrai.clear();
            vectorCas5ChoixVrai.add("");
            vectorCas5ChoixVrai.add("a + b " + "\u00D7" + " c = (a + b) " + "\u00D7" + " c");
            vectorCas5ChoixVrai.add("pour a = 1, 3 + 5 = 8");
            vectorCas5ChoixVrai.add("il faut faire la somme des coefficients");
            vectorCas5ChoixFaux.clear();
            vectorCas5ChoixFaux.add("");
            vectorCas5ChoixFaux.add("on ne peut pas additionner des nombres et des lettres");
            vectorCas5ChoixFaux.add("pour a=0, 3+0=3 et pas 0");
            vectorCas5ChoixFaux.add("n+ma " + "\u2260" + " (n+m)a");
            jRadioButton1.setText("Vrai");
            jRadioButton2.setText("Faux");
            jRadioButton3.setText("Vrai");
            jRadioButton4.setText("Faux");
            jRadioButton5.setText("Vrai");
            jRadioButton6.setText("Faux");
            jRadioButton7.setText("Vrai");
            jRadioButton8.setText("Faux");
            jRadioButton9.setText("Vrai");
            jRadioButton10.setText("Faux");
            return true;
        }

        // Any other language is read from "Languages//<language>.lg". After the "[E04]" marker, 17
        // lines in a fixed order give the instructions (two lines), some whole justifications, and
        // a few words spliced into the formula strings kept in code. After the "[Communs]" marker,
        // the fifth and sixth lines give the true and false labels.
        try
        {
            FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
            BufferedReader languageToLoad;
            // Without a charset the file is decoded with the platform default encoding, so
            // accented text only shows correctly if the file uses that encoding.
            languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
            String stemp;

            // Lines before the marker belong to other sections and are skipped. If the marker is
            // never found, the EOFException ends in the fallback below.
            do 
            {
                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
            } while (!stemp.equals("[E04]"));

            stemp = languageToLoad.readLine() + "\n";
            stemp += languageToLoad.readLine();
            jTextArea1.setText(stemp);
            vectorCas1ChoixVrai.clear();
            vectorCas1ChoixVrai.add("");
            stemp = languageToLoad.readLine();
            vectorCas1ChoixVrai.add(stemp);
            vectorCas1ChoixVrai.add("a^n " + "\u00D7" + " a^p = a^(n " + "\u00D7" + " p)");
            String stemp2 = languageToLoad.readLine();
            vectorCas1ChoixVrai.add("3 " + "\u00D7" + " 2 = 6 " + stemp2);
            String stemp3 = languageToLoad.readLine();
            vectorCas1ChoixVrai.add(stemp3 + " a = 1, 1 " + "\u00D7" + " 1 = 1");
            vectorCas1ChoixFaux.clear();
            vectorCas1ChoixFaux.add("");
            vectorCas1ChoixFaux.add("a^n " + "\u00D7" + " a^p = a^(n + p)");
            // Unlike the French text, this entry uses the not-equal sign instead of a word, so it
            // needs no line from the file.
            vectorCas1ChoixFaux.add("a" + "\u00D7" + "a" + "\u00D7" + "a" + " \u00D7 " + "a" + "\u00D7" + "a = a^5 " + "\u2260" + " a^6");
            vectorCas1ChoixFaux.add("3 + 2 = 5 " + stemp2);
            String stemp4 = languageToLoad.readLine();
            vectorCas1ChoixFaux.add(stemp3 + " a = 2, 2\u00B3" + "\u00D7" + "2\u00B2 = 32, 2^6 = 64 " + stemp4 + " 32" + "\u2260" + "64");
            stemp = languageToLoad.readLine();
            vectorCas1ChoixFaux.add(stemp);
            vectorCas2ChoixVrai.clear();
            vectorCas2ChoixVrai.add("");
            vectorCas2ChoixVrai.add("b " + "\u00D7" + " a^n + c " + "\u00D7" + " p = (b + c) " + "\u00D7" + " a^(n + p)");
            vectorCas2ChoixVrai.add("3 + 2 = 5 " + stemp2 + " " + stemp4 + " 4 + 3 = 7");
            vectorCas2ChoixVrai.add(stemp3 + " a = 1, 4 + 3 = 7");
            stemp = languageToLoad.readLine();
            vectorCas2ChoixVrai.add(stemp);
            vectorCas2ChoixFaux.clear();
            vectorCas2ChoixFaux.add("");
            vectorCas2ChoixFaux.add(stemp3 + " a = 2, 4 " + "\u00D7" + " 8 + 3 " + "\u00D7" + " 4 = 44 " + stemp4 + " 7 " + "\u00D7" + " 32 = 224 " + stemp4 + " 44 " + "\u2260" + " 224");
            stemp = languageToLoad.readLine();
            vectorCas2ChoixFaux.add(stemp);
            vectorCas2ChoixFaux.add("4a\u00B3 + 3a\u00B2 = 7a^6");
            vectorCas2ChoixFaux.add("4a\u00B3 + 3a\u00B2 = 12a^5");
            vectorCas3ChoixFaux.clear();
            vectorCas3ChoixFaux.add("");
            vectorCas3ChoixFaux.add("a\u00B2 = a" + "\u00D7" + "a");
            String stemp5 = languageToLoad.readLine();
            vectorCas3ChoixFaux.add(stemp3 + " a=1, 1\u00B2=1 " + stemp4 + " " + stemp5 + " 1+1=2");
            stemp = languageToLoad.readLine();
            vectorCas3ChoixFaux.add(stemp);
            stemp = languageToLoad.readLine();
            vectorCas3ChoixFaux.add("a+a " + stemp + " 2a");
            vectorCas3ChoixVrai.clear();
            vectorCas3ChoixVrai.add("");
            vectorCas3ChoixVrai.add("a\u00B2 = a + a, a\u00B3 = a + a + a...");
            vectorCas3ChoixVrai.add("a\u00b2 = a\u00b9 + a\u00b9 " + stemp4 + " 2 = 1 + 1 " + stemp2);
            vectorCas3ChoixVrai.add(stemp3 + " a = 2, 2\u00B2 = 4 " + stemp4 + " 2 + 2 = 4");
            stemp = languageToLoad.readLine();
            vectorCas3ChoixVrai.add(stemp);
            vectorCas3ChoixVrai.add("a\u00B2 = 2a = a + a");
            vectorCas4ChoixVrai.clear();
            vectorCas4ChoixVrai.add("");
            stemp = languageToLoad.readLine();
            vectorCas4ChoixVrai.add(stemp);
            vectorCas4ChoixVrai.add("(a + 2)\u00B2 = a\u00B2 + 2\u00B2");
            vectorCas4ChoixVrai.add("(a + 2)(a + 2) = a " + "\u00D7" + " a + 2 " + "\u00D7" + " 2");
            vectorCas4ChoixVrai.add(stemp3 + "  a = 0, (0 + 2)\u00B2 = 4 " + stemp4 + " 0 + 4 = 4");
            vectorCas4ChoixFaux.clear();
            vectorCas4ChoixFaux.add("");
            vectorCas4ChoixFaux.add("(a + b)\u00B2 = a\u00B2 + 2ab + b");
            vectorCas4ChoixFaux.add("(a + 2)\u00B2 = a\u00B2 + 4a + 4");
            vectorCas4ChoixFaux.add(stemp3 + "  a=1, 3\u00B2 = 9 " + stemp4 + " 1\u00B2+4 = 5 " + stemp4 + " " + stemp5 + " 9");
            stemp = languageToLoad.readLine();
            vectorCas4ChoixFaux.add(stemp);
            vectorCas5ChoixFaux.clear();
            vectorCas5ChoixFaux.add("");
            stemp = languageToLoad.readLine();
            vectorCas5ChoixFaux.add(stemp);
            vectorCas5ChoixFaux.add(stemp3 + " a=0, 3+0=3 " + stemp4 + " " + stemp5 + " 0");
            vectorCas5ChoixFaux.add("n+ma " + "\u2260" + " (n+m)a");
            vectorCas5ChoixVrai.clear();
            vectorCas5ChoixVrai.add("");
            vectorCas5ChoixVrai.add("a + b " + "\u00D7" + " c = (a + b) " + "\u00D7" + " c");
            vectorCas5ChoixVrai.add(stemp3 + " a = 1, 3 + 5 = 8");
            stemp = languageToLoad.readLine();
            vectorCas5ChoixVrai.add(stemp);

            // Any lines after the 17th are passed over while searching for the "[Communs]"
            // section.
            do {
                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
            } while (!stemp.equals("[Communs]"));

            for(int i = 0; i < 4; i++)  stemp = languageToLoad.readLine();    //On saute les 4 premières lignes
            // The fifth line of [Communs] labels every true button (odd numbers), and the next
            // line labels every false button (even numbers).
            stemp = languageToLoad.readLine();
            jRadioButton1.setText(stemp);
            jRadioButton3.setText(stemp);
            jRadioButton5.setText(stemp);
            jRadioButton7.setText(stemp);
            jRadioButton9.setText(stemp);
            stemp = languageToLoad.readLine();
            jRadioButton2.setText(stemp);
            jRadioButton4.setText(stemp);
            jRadioButton6.setText(stemp);
            jRadioButton8.setText(stemp);
            jRadioButton10.setText(stemp);
        }
        catch(IOException e1)
        {
            // Any read failure, including a missing file or marker, falls back to the French
            // branch. That branch overwrites every list and label that was partly loaded, and
            // false is then returned to the caller.
            this.setLanguage("Francais");
            return false;
        }
        return true;
    }
}
