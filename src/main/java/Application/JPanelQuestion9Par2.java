/*
 * Builds a Swing panel for two multiple-choice items, each with radio buttons beside equation
 * images or candidate solutions and a scrollable text area for working. Within each item, the
 * buttons' change listeners clear the others so that at most one stays selected. getResult writes
 * the selections as a bit string plus the typed text under the "[E09P21]" and "[E09P22]" markers,
 * and loadTest reads that same layout back into the widgets. setLanguage fills the labels and
 * tooltips, either with built-in French text or from a "Languages//<name>.lg" file.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Uses absolute positioning throughout, so every child needs explicit bounds; a component added
 * without setBounds has zero size and stays invisible.
 */
public class JPanelQuestion9Par2 extends JPanel {
    private JLabel jLabel1 = new JLabel();
    private JPanel jPanel1 = new JPanel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    /**
     * First item's choices, in getResult bit order 1, 2, 3, 4: top-left (15,40), top-right
     * (170,40), bottom-left (15,85), bottom-right (170,85). Each sits beside the icon label
     * nearest to it.
     */
    private JRadioButton jRadioButton1 = new JRadioButton();
    private JRadioButton jRadioButton3 = new JRadioButton();
    private JRadioButton jRadioButton2 = new JRadioButton();
    private JRadioButton jRadioButton4 = new JRadioButton();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
    private JLabel jLabel4 = new JLabel();
    private JLabel jLabel5 = new JLabel();
    private JLabel jLabel7 = new JLabel();
    private JLabel jLabel8 = new JLabel();
    private JLabel jLabel9 = new JLabel();
    private JLabel jLabel10 = new JLabel();
    private JLabel jLabel11 = new JLabel();
    private JPanel jPanel2 = new JPanel();
    private JLabel jLabel12 = new JLabel();
    private JLabel jLabel13 = new JLabel();
    private JLabel jLabel14 = new JLabel();
    private JLabel jLabel15 = new JLabel();
    private JLabel jLabel16 = new JLabel();
    private JScrollPane jScrollPane2 = new JScrollPane();
    private JTextAreaPepite jTextAreaPepite2 = new JTextAreaPepite();
    /**
     * Second item's choices, in getResult bit order 5, 6, 7, 8, 9. Button 5 sits beside jLabel16,
     * button 6 beside jLabel13, button 7 beside jLabel15, button 8 beside the jLabel12 image and
     * button 9 beside jLabel14 ("0").
     */
    private JRadioButton jRadioButton8 = new JRadioButton();
    private JRadioButton jRadioButton6 = new JRadioButton();
    private JRadioButton jRadioButton9 = new JRadioButton();
    private JRadioButton jRadioButton7 = new JRadioButton();
    private JRadioButton jRadioButton5 = new JRadioButton();

    /**
     * Relative paths are resolved against the process working directory, so the program must be
     * started from the folder that holds "Images".
     */
    ImageIcon imageIconEn1 = new ImageIcon("Images//q9p2en1.gif");
    ImageIcon imageIconCas1Exp1 = new ImageIcon("Images//q9p2c1exp1.gif");
    ImageIcon imageIconCas1Exp2 = new ImageIcon("Images//q9p2c1exp2.gif");
    ImageIcon imageIconCas1Exp3 = new ImageIcon("Images//q9p2c1exp3.gif");
    ImageIcon imageIconCas1Exp4 = new ImageIcon("Images//q9p2c1exp4.gif");
    ImageIcon imageIconEn2 = new ImageIcon("Images//q9p2en2.gif");
    ImageIcon imageIconCas2Exp4 = new ImageIcon("Images//q9p2c2exp4.gif");

    /**
     * If jbInit throws, the stack trace is printed and the panel stays partly built instead of the
     * constructor failing.
     */
    public JPanelQuestion9Par2(){
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the whole widget tree and then calls setLanguage as its last step. Texts set just
     * before that call are therefore overwritten, and jLabel13, jLabel15 and jLabel16 get their
     * text only from setLanguage.
     */
    private void jbInit() throws Exception{
        setSize(new Dimension(690, 373));
        setLayout(null);
        jLabel1.setBounds(new Rectangle(40, 20, 90, 20));
        jLabel1.setForeground(new Color(0,0,132));
        jLabel1.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15));
        // The heading straddles the top edge of jPanel1 (label y 20 to 40, panel starts at y 30).
        // An opaque background lets the label hide the etched border behind it.
        jLabel1.setOpaque(true);
        jPanel1.setBounds(new Rectangle(25, 30, 620, 130));
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel1.setLayout(null);
        jLabel2.setBounds(new Rectangle(240, 20, 125, 20));
        jLabel2.setForeground(new Color(0,0,132));
        jLabel2.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15));
        jLabel2.setOpaque(true);
        jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
        jLabel3.setOpaque(true);
        jLabel3.setBounds(new Rectangle(130, 20, 110, 20));
        jLabel3.setIcon(imageIconEn1);
        // Each listener calls a handler whose name does not match the button it serves. Go by the
        // handler bodies: jRadioButton1 goes to jRadioButton1_stateChanged, jRadioButton3 to
        // jRadioButton2_stateChanged, jRadioButton2 to jRadioButton4_stateChanged, and
        // jRadioButton4 to jRadioButton5_stateChanged.
        jRadioButton1.setBounds(new Rectangle(15, 40, 15, 15));
        jRadioButton1.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton1_stateChanged(e);
            }
          });
        jRadioButton3.setBounds(new Rectangle(15, 85, 15, 15));
        jRadioButton3.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton2_stateChanged(e);
            }
          });
        jRadioButton2.setBounds(new Rectangle(170, 40, 15, 15));
        jRadioButton2.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton4_stateChanged(e);
            }
          });
        jRadioButton4.setBounds(new Rectangle(170, 85, 15, 15));
        jRadioButton4.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton5_stateChanged(e);
            }
          });
        jScrollPane1.setBounds(new Rectangle(310, 10, 300, 110));
        jLabel4.setBounds(new Rectangle(50, 35, 85, 20));
        jLabel4.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 14));
        jLabel4.setIcon(imageIconCas1Exp1);
        jLabel5.setBounds(new Rectangle(45, 70, 25, 45));
        jLabel5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
        jLabel5.setIcon(imageIconCas1Exp3);
        jLabel7.setBounds(new Rectangle(205, 25, 20, 45));
        jLabel7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
        jLabel7.setIcon(imageIconCas1Exp2);
        jLabel8.setBounds(new Rectangle(195, 70, 35, 45));
        jLabel8.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
        jLabel8.setIcon(imageIconCas1Exp4);
        jLabel9.setBounds(new Rectangle(260, 175, 120, 20));
        jLabel9.setForeground(new Color(0,0,132));
        jLabel9.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15));
        jLabel9.setOpaque(true);
        jLabel10.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
        jLabel10.setOpaque(true);
        jLabel10.setBounds(new Rectangle(130, 175, 130, 20));
        jLabel10.setIcon(imageIconEn2);
        jLabel11.setBounds(new Rectangle(40, 175, 90, 20));
        jLabel11.setForeground(new Color(0,0,132));
        jLabel11.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15));
        jLabel11.setOpaque(true);
        jPanel2.setBounds(new Rectangle(25, 185, 620, 130));
        jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel2.setLayout(null);
        jLabel12.setBounds(new Rectangle(200, 50, 40, 40));
        jLabel12.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 13));
        jLabel12.setIcon(imageIconCas2Exp4);
        jLabel13.setBounds(new Rectangle(205, 25, 95, 20));
        jLabel13.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 15));
        // Only this choice label has fixed text; setLanguage never changes it.
        jLabel14.setText("0");
        jLabel14.setBounds(new Rectangle(50, 95, 50, 20));
        jLabel14.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 15));
        jLabel15.setBounds(new Rectangle(50, 60, 75, 20));
        jLabel15.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 15));
        jLabel16.setBounds(new Rectangle(50, 25, 60, 20));
        jLabel16.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 15));
        jScrollPane2.setBounds(new Rectangle(310, 10, 300, 110));
        // Second item's wiring: jRadioButton8 calls jRadioButton6_stateChanged, jRadioButton6
        // calls jRadioButton7_stateChanged, jRadioButton9 calls jRadioButton8_stateChanged,
        // jRadioButton7 calls jRadioButton9_stateChanged, and jRadioButton5 calls
        // jRadioButton10_stateChanged.
        jRadioButton8.setBounds(new Rectangle(170, 65, 15, 15));
        jRadioButton8.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton6_stateChanged(e);
            }
          });
        jRadioButton6.setBounds(new Rectangle(170, 30, 15, 15));
        jRadioButton6.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton7_stateChanged(e);
            }
          });
        jRadioButton9.setBounds(new Rectangle(15, 100, 15, 15));
        jRadioButton9.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton8_stateChanged(e);
            }
          });
        jRadioButton7.setBounds(new Rectangle(15, 65, 15, 15));
        jRadioButton7.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton9_stateChanged(e);
            }
          });
        jRadioButton5.setBounds(new Rectangle(15, 30, 15, 15));
        jRadioButton5.addChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              jRadioButton10_stateChanged(e);
            }
          });
        jPanel2.add(jLabel12, null);
        jPanel2.add(jLabel13, null);
        jPanel2.add(jLabel14, null);
        jPanel2.add(jLabel15, null);
        jPanel2.add(jLabel16, null);
        // The text area goes into the scroll pane's viewport so long working scrolls inside the
        // fixed 300x110 box.
        jScrollPane2.getViewport().add(jTextAreaPepite2, null);
        jPanel2.add(jScrollPane2, null);
        jPanel2.add(jRadioButton8, null);
        jPanel2.add(jRadioButton6, null);
        jPanel2.add(jRadioButton9, null);
        jPanel2.add(jRadioButton7, null);
        jPanel2.add(jRadioButton5, null);
        jScrollPane2.getViewport();
        this.add(jLabel9, null);
        this.add(jLabel10, null);
        this.add(jLabel11, null);
        this.add(jPanel2, null);
        this.add(jLabel3, null);
        this.add(jLabel2, null);
        // Swing paints children with a lower index on top. The headings are added before jPanel1
        // (and jLabel9, jLabel10, jLabel11 before jPanel2), so they draw over the panel borders
        // they overlap.
        this.add(jLabel1, null);
        jPanel1.add(jLabel8, null);
        jPanel1.add(jLabel7, null);
        jPanel1.add(jLabel5, null);
        jPanel1.add(jLabel4, null);
        jScrollPane1.getViewport().add(jTextAreaPepite1, null);
        jPanel1.add(jScrollPane1, null);
        jPanel1.add(jRadioButton4, null);
        jPanel1.add(jRadioButton2, null);
        jPanel1.add(jRadioButton3, null);
        jPanel1.add(jRadioButton1, null);
        this.add(jPanel1, null);

        jLabel1.setText("L'équation ");
        jLabel11.setText("L'équation ");
        jLabel2.setText("a pour solution :");
        jLabel9.setText("a pour solution :");
        jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
        jTextAreaPepite2.setToolTipText("Tapez ici vos calculs");

        setLanguage(PepiteConfig.getLangue());
    }

    /**
     * Clearing a button fires its listener, but every handler acts only when its button is
     * selected, so these calls do not cascade.
     */
    public void reset()
    {
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton4.setSelected(false);
        jRadioButton5.setSelected(false);
        jRadioButton6.setSelected(false);
        jRadioButton7.setSelected(false);
        jRadioButton8.setSelected(false);
        jRadioButton9.setSelected(false);

        jTextAreaPepite1.setText("");
        jTextAreaPepite2.setText("");
    }

    /**
     * Exclusivity is enforced by hand instead of a ButtonGroup. When the button turns on, the
     * other three in its item are switched off, and the user can also switch a button off so that
     * none is selected.
     */
    private void jRadioButton1_stateChanged(ChangeEvent e) {
        if (jRadioButton1.isSelected()) {
            jRadioButton3.setSelected(false);
            jRadioButton2.setSelected(false);
            jRadioButton4.setSelected(false);
        }

    }

    /**
     * Runs for jRadioButton2's changes.
     */
    private void jRadioButton4_stateChanged(ChangeEvent e) {
        if (jRadioButton2.isSelected()) {
            jRadioButton1.setSelected(false);
            jRadioButton3.setSelected(false);
            jRadioButton4.setSelected(false);
        }

    }

    /**
     * Runs for jRadioButton3's changes.
     */
    private void jRadioButton2_stateChanged(ChangeEvent e) {
        if (jRadioButton3.isSelected()) {
            jRadioButton1.setSelected(false);
            jRadioButton2.setSelected(false);
            jRadioButton4.setSelected(false);
        }

    }

    /**
     * Runs for jRadioButton4's changes.
     */
    private void jRadioButton5_stateChanged(ChangeEvent e) {
        if (jRadioButton4.isSelected()) {
            jRadioButton1.setSelected(false);
            jRadioButton2.setSelected(false);
            jRadioButton3.setSelected(false);
        }

    }

    /**
     * Runs for jRadioButton5's changes and clears the four other second-item buttons.
     */
    private void jRadioButton10_stateChanged(ChangeEvent e) {
        if (jRadioButton5.isSelected()) {
            jRadioButton8.setSelected(false);
            jRadioButton6.setSelected(false);
            jRadioButton9.setSelected(false);
            jRadioButton7.setSelected(false);
        }
    }

    /**
     * Runs for jRadioButton6's changes.
     */
    private void jRadioButton7_stateChanged(ChangeEvent e) {
        if (jRadioButton6.isSelected()) {
            jRadioButton8.setSelected(false);
            jRadioButton9.setSelected(false);
            jRadioButton7.setSelected(false);
            jRadioButton5.setSelected(false);
        }
    }

    /**
     * Runs for jRadioButton7's changes.
     */
    private void jRadioButton9_stateChanged(ChangeEvent e) {
        if (jRadioButton7.isSelected()) {
            jRadioButton8.setSelected(false);
            jRadioButton6.setSelected(false);
            jRadioButton9.setSelected(false);
            jRadioButton5.setSelected(false);
        }
    }

    /**
     * Runs for jRadioButton8's changes.
     */
    private void jRadioButton6_stateChanged(ChangeEvent e) {
        if (jRadioButton8.isSelected()){
            jRadioButton6.setSelected(false);
            jRadioButton9.setSelected(false);
            jRadioButton7.setSelected(false);
            jRadioButton5.setSelected(false);
        }
    }

    /**
     * Runs for jRadioButton9's changes.
     */
    private void jRadioButton8_stateChanged(ChangeEvent e) {
        if (jRadioButton9.isSelected()){
            jRadioButton8.setSelected(false);
            jRadioButton6.setSelected(false);
            jRadioButton7.setSelected(false);
            jRadioButton5.setSelected(false);
        }
    }

    /**
     * Produces the text that loadTest parses. For example, with only jRadioButton2 selected, "x=2"
     * typed in the first area, only jRadioButton7 selected and the second area empty, the result
     * is "[E09P21]\n0100\nx=2\n[E09P22]\n00100\n\n".
     */
    public String getResult()
    {
        String result = new String();

        // The marker must match loadTest's search string exactly, because loadTest skips every
        // line before it.
        result = result + "[E09P21]\n";
        if (jRadioButton1.isSelected())
            result = result + "1";
        else
            result = result + "0";
        if (jRadioButton2.isSelected())
            result = result + "1";
        else
            result = result + "0";
        if (jRadioButton3.isSelected())
            result = result + "1";
        else
            result = result + "0";
        if (jRadioButton4.isSelected())
            result = result + "1";
        else
            result = result + "0";
        // Ends the fixed-width four-character selection line; loadTest reads charAt(0) to
        // charAt(3) of the next line.
        result = result + "\n";
        // Any line breaks inside the typed text are written out as they are. loadTest joins the
        // lines back with "\n".
        result = result + jTextAreaPepite1.getText() + "\n";

        result = result + "[E09P22]\n";
        // The second item uses five characters, in the order 5, 6, 7, 8, 9.
        if (jRadioButton5.isSelected())
            result = result + "1";
        else
            result = result + "0";
        if (jRadioButton6.isSelected())
            result = result + "1";
        else
            result = result + "0";
        if (jRadioButton7.isSelected())
            result = result + "1";
        else
            result = result + "0";
        if (jRadioButton8.isSelected())
            result = result + "1";
        else
            result = result + "0";
        if (jRadioButton9.isSelected())
            result = result + "1";
        else
            result = result + "0";

        result = result + "\n";
        result = result + jTextAreaPepite2.getText() + "\n";

        return result;
    }

    /**
     * Returns false when the file cannot be opened, when no "[E09P21]" line exists, or when a
     * selection character is neither '0' nor '1'. Widgets already updated before such a failure
     * keep their new state. The file must also contain a "[E09P22]" line after the first block,
     * and each selection line must be long enough for its charAt calls; otherwise a runtime
     * exception reaches the caller.
     */
    public boolean loadTest(String filePath)
    {
        //chaînes utilisées pour lire les lignes du test à charger
        String temp = new String();
        String temp2 = new String();

        try
        {
            //ouverture du fichier et cration du buffer
            File fichier = new File(filePath);
            FileInputStream fileInputStream = new FileInputStream(fichier);
            BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

            //parcours du fichier jusqu'a l'endroit ou se trouve les sauvegardes du test qui nous intéresse
            String questionToLoad = new String();
            // questionToLoad starts empty, so the loop always reads at least one line. A null from
            // readLine means end of file, and the EOFException thrown there is caught below as an
            // IOException, giving false.
            while (!(questionToLoad.equals("[E09P21]")))
                if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();

            //chargement de la première expresion
            temp = testToLoad.readLine();
            //mise a jour des cases a cocher
            if (temp.charAt(0) == '1')
                jRadioButton1.setSelected(true);
            else if (temp.charAt(0) == '0')
                jRadioButton1.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            // setSelected(true) fires that button's handler, which clears the others. Loading
            // "1100" first selects button 1, then selecting button 2 clears button 1, so only
            // button 2 ends up selected.
            if (temp.charAt(1) == '1')
                jRadioButton2.setSelected(true);
            else if (temp.charAt(1) == '0')
                jRadioButton2.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            if (temp.charAt(2) == '1')
                jRadioButton3.setSelected(true);
            else if (temp.charAt(2) == '0')
                jRadioButton3.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            if (temp.charAt(3) == '1')
                jRadioButton4.setSelected(true);
            else if (temp.charAt(3) == '0')
                jRadioButton4.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            // Every line up to the "[E09P22]" tag is the first answer. The lines are joined with
            // "\n", so a saved answer of "a" and "b" on two lines comes back as "a\nb".
            temp = "";

            //recherche et chargement de la réponse sauvegardée
            while (!(temp2 = testToLoad.readLine()).equals("[E09P22]"))
                temp = temp + temp2 + "\n";
            // Only one trailing newline is removed, namely the one the loop added after the last
            // line. A saved answer ending in blank lines keeps them.
            if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
            jTextAreaPepite1.setText(temp);

            //chargement de la deuxième expresion
            temp = testToLoad.readLine();
            //mise a jour des cases a cocher
            if (temp.charAt(0) == '1')
                jRadioButton5.setSelected(true);
            else if (temp.charAt(0) == '0')
                jRadioButton5.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            // As in the first item, each later '1' clears any earlier selected button of this item
            // through its handler.
            if (temp.charAt(1) == '1')
                jRadioButton6.setSelected(true);
            else if (temp.charAt(1) == '0')
                jRadioButton6.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            if (temp.charAt(2) == '1')
                jRadioButton7.setSelected(true);
            else if (temp.charAt(2) == '0')
                jRadioButton7.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            if (temp.charAt(3) == '1')
                jRadioButton8.setSelected(true);
            else if (temp.charAt(3) == '0')
                jRadioButton8.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            // Fifth character for the second item; a line with exactly four characters raises
            // StringIndexOutOfBoundsException here.
            if (temp.charAt(4) == '1')
                jRadioButton9.setSelected(true);
            else if (temp.charAt(4) == '0')
                jRadioButton9.setSelected(false);
            else //si le caractère n'est ni un 0 ni un 1 on retourne faux
                return false;

            // The lines up to the next section marker, "[E10P1]", or the end of file are joined
            // with "\n"; the empty lines that end the block are dropped.
            temp = "";
            //recherche et chargement de la réponse sauvegardée
            while ((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E10P1]"))
                temp = temp + temp2 + "\n";
            while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
            // Every trailing newline has been stripped. For example, the lines "x=1", "" and ""
            // followed by "[E10P1]" give "x=1\n\n\n", which becomes "x=1".
            jTextAreaPepite2.setText(temp);

            return true;
        }
        catch (IOException e1)
        {
            // Covers both open and read failures and the EOFException thrown when the start marker
            // is missing.
            return false;
        }
    }

    /**
     * Returns true when the texts were applied, and false when the language file failed. After a
     * failure the panel is left showing French text.
     */
    public boolean setLanguage(String language)
    {
        // Any name other than "Francais" is looked up as a file, so an unknown name just takes the
        // failure path; a null name throws here.
        if (!language.equals("Francais"))
        {
            try{
                    // Relative to the working directory, like the image paths.
                    FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
                    BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

                    //recherche du début de la partie a charger
                    String stemp;
                    // Skips to the "[E09P2]" section; reaching end of file throws EOFException,
                    // which leads to the French fallback.
                    do
                    {
                        if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
                    } while(!stemp.equals("[E09P2]"));

                    //chargement des textes de la partie
                    stemp = languageToLoad.readLine();
                    // The section's first three lines are, in order: the equation heading shared
                    // by both items, the "has solution" phrase, and a connective word. If a line
                    // is missing, readLine gives null and the label is left blank instead of
                    // failing.
                    jLabel1.setText(stemp);
                    jLabel11.setText(stemp);
                    stemp = languageToLoad.readLine();
                    jLabel2.setText(stemp);
                    jLabel9.setText(stemp);
                    stemp = languageToLoad.readLine();
                    // The connective is placed between fixed numbers, so a file word "and" yields
                    // "-1 and 2", "0 and 1" and "-3 and 0", matching the French "et" forms.
                    jLabel13.setText("-1 " + stemp + " 2");
                    jLabel15.setText("0 " + stemp + " 1");
                    jLabel16.setText("-3 " + stemp + " 0");
                    //recherche des tooltip text
                    do
                    {
                        if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
                    } while(!stemp.equals("[Communs]"));
                    // The tooltip is the ninth line after "[Communs]". These eight reads skip the
                    // lines before it without checking them.
                    for (int i = 0; i < 8; i++)
                        stemp = languageToLoad.readLine();
                    stemp = languageToLoad.readLine();
                    jTextAreaPepite1.setToolTipText(stemp);
                    jTextAreaPepite2.setToolTipText(stemp);

                    return true;
            }
            catch(IOException e1)
            {
                // Falls back to the built-in French texts so the labels are never left
                // half-translated, then reports the failure.
                setLanguage("Francais");
                return false;
            }
        }
        else
        {
                jLabel1.setText("L'équation ");
                jLabel11.setText("L'équation ");
                jLabel2.setText("a pour solution :");
                jLabel9.setText("a pour solution :");
                jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
                jTextAreaPepite2.setToolTipText("Tapez ici vos calculs");

                // These three choice labels are set only here and in the file branch, which is why
                // jbInit must call setLanguage.
                jLabel13.setText("-1 et 2");
                jLabel15.setText("0 et 1");
                jLabel16.setText("-3 et 0");

                return true;
        }
    }
}
