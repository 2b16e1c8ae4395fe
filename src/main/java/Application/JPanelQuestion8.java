/*
 * A Swing exam panel shows an expression and two side-by-side answer blocks, each with three
 * mutually exclusive form choices, a free calculation area and a result field. jbInit builds an
 * absolutely positioned layout and then calls setLanguage, which fills every visible text either
 * with built-in French or from a language file. getResult writes both blocks as a text section
 * under the "[E08P1]" and "[E08P2]" markers, and loadTest reads that same layout back, so the two
 * methods must change together. reset clears the choices and texts, and the radio listeners keep
 * at most one choice selected per block.
 */
package Application;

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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Cette classe decrit un panel de l'examen
 */
public class JPanelQuestion8 extends JPanel
{
    //Numero 8
    private JPanel jPanel1 = new JPanel();
    private JPanel jPanel2 = new JPanel();
    private JPanel jPanel3 = new JPanel();
    private JPanel jPanel4 = new JPanel();
    /**
     * Part 1 form choices; their selection states become the three flag digits after "[E08P1]" in
     * getResult, in the order 1, 2, 3.
     */
    private JRadioButton jRadioButton1 = new JRadioButton();
    private JRadioButton jRadioButton2 = new JRadioButton();
    private JRadioButton jRadioButton3 = new JRadioButton();
    private JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * Part 1 calculation area; it sits inside jScrollPane1 and its full multi-line text is saved
     * after the part 1 result line.
     */
    private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
    /**
     * Part 1 result field; getResult and loadTest treat its text as exactly one line of the file.
     */
    private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
    /**
     * The icon paths are relative, so they resolve against the process working directory rather
     * than the class path.
     */
    private ImageIcon imageIconCas1 = new ImageIcon("Images//q8c1.gif");
    private ImageIcon imageIconCas2 = new ImageIcon("Images//q8c2.gif");
    private ImageIcon imageIconCas1eq1 = new ImageIcon("Images//q8c1eq1.gif");
    private ImageIcon imageIconCas1eq2 = new ImageIcon("Images//q8c1eq2.gif");
    private ImageIcon imageIconCas1eq3 = new ImageIcon("Images//q8c1eq3.gif");
    private ImageIcon imageIconEnExp1 = new ImageIcon("Images//q8enexp1.gif");
    private ImageIcon imageIconEnExp2 = new ImageIcon("Images//q8enexp2.gif");
    private ImageIcon imageIconEnExp3 = new ImageIcon("Images//q8enexp3.gif");
    private JLabel jLabel7 = new JLabel();
    private JLabel jLabel8 = new JLabel();
    private JLabel jLabel9 = new JLabel();
    private JLabel jLabel13 = new JLabel();
    private JLabel jLabel14 = new JLabel();
    private JLabel jLabel17 = new JLabel();
    private JPanel jPanel5 = new JPanel();
    private JLabel jLabel18 = new JLabel();
    private JPanel jPanel6 = new JPanel();
    private JPanel jPanel7 = new JPanel();
    private JScrollPane jScrollPane2 = new JScrollPane();
    /**
     * Part 2 calculation area, scrolled by jScrollPane2; it is the last block of the section, and
     * loadTest trims its trailing newlines.
     */
    private JTextAreaPepite jTextAreaPepite2 = new JTextAreaPepite();
    private JPanel jPanel8 = new JPanel();
    private JLabel jLabel10 = new JLabel();
    private JLabel jLabel11 = new JLabel();
    private JLabel jLabel12 = new JLabel();
    /**
     * Part 2 form choices, saved as the three flag digits after "[E08P2]" in the order 4, 5, 6;
     * they sit beside labels that use the same formula images as part 1.
     */
    private JRadioButton jRadioButton4 = new JRadioButton();
    private JRadioButton jRadioButton5 = new JRadioButton();
    private JRadioButton jRadioButton6 = new JRadioButton();
    private JLabel jLabel15 = new JLabel();
    private JTextFieldPepite jTextFieldPepite2 = new JTextFieldPepite();
    /**
     * Read-only statement text. Its blank lines leave room for the formula images in jLabel1,
     * jLabel2 and jLabel4, which are placed over it.
     */
    private JTextArea jTextArea1 = new JTextArea();
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JLabel jLabel4 = new JLabel();

    //Constructeur
    public JPanelQuestion8()
    {
        // If construction fails, the trace is printed and the panel is kept, possibly with only
        // part of its components set up.
        try { jbInit(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    //Composants graphiques
    private void jbInit() throws Exception
    {
        // With a null layout, every setBounds below is an absolute pixel position within the 690
        // by 440 panel.
        setLayout(null);
        setSize(new Dimension(690, 440));

        // Left block at x=25 with width 300, so it ends at 325. The right block, jPanel5, starts
        // at 355, which leaves a 30-pixel gap.
        jPanel1.setBounds(new Rectangle(25, 110, 300, 310));
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel1.setLayout(null);
        // The "Forme Choisie" box spans x 125 to 290 inside the block, to the right of the
        // jLabel14 background and the jLabel17 image.
        jPanel2.setBounds(new Rectangle(125, 2, 165, 117));
        jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Forme Choisie", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15),new java.awt. Color(0, 0, 132)));
        jPanel2.setLayout(null);
        jPanel3.setBounds(new Rectangle(10, 120, 280, 130));
        jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Calculs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15),new java.awt. Color(0, 0, 132)));
        jPanel3.setLayout(null);
        jPanel4.setBounds(new Rectangle(10, 250, 280, 55));
        jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Résultat", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15),new java.awt. Color(0, 0, 132)));
        jPanel4.setLayout(null);

        // The buttons at y 25, 55 and 85 line up with the formula images jLabel7, jLabel8 and
        // jLabel9 at y 20, 45 and 85.
        jRadioButton1.setBounds(new Rectangle(15, 25, 15, 15));
        // A ChangeListener fires on every model change, such as arming, pressing or rollover, not
        // only on selection. The handler acts only while the button is selected, so repeated calls
        // do nothing more.
        jRadioButton1.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                jRadioButton1_stateChanged(e);
            }
        });

        jRadioButton2.setBounds(new Rectangle(15, 55, 15, 15));
        jRadioButton2.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                jRadioButton2_stateChanged(e);
            }
        });

        jRadioButton3.setBounds(new Rectangle(15, 85, 15, 15));
        jRadioButton3.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                jRadioButton3_stateChanged(e);
            }
        });

        jScrollPane1.setBounds(new Rectangle(5, 20, 270, 105));
        jTextFieldPepite1.setBounds(new Rectangle(10, 20, 260, 25));
        jLabel7.setBounds(new Rectangle(35, 20, 85, 20));
        jLabel7.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
        jLabel7.setIcon(imageIconCas1eq1);
        jLabel8.setBounds(new Rectangle(35, 45, 100, 35));
        jLabel8.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
        jLabel8.setIcon(imageIconCas1eq2);
        jLabel9.setBounds(new Rectangle(35, 85, 125, 20));
        jLabel9.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
        jLabel9.setIcon(imageIconCas1eq3);
        jLabel13.setBounds(new Rectangle(45, 10, 595, 85));
        // The background icon comes from a static field of JFrameTest, which must already hold its
        // image when this panel is built.
        jLabel13.setIcon(JFrameTest.imageIconFondQuestion);
        jLabel13.setVerticalAlignment(SwingConstants.TOP);
        jLabel13.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel14.setBounds(new Rectangle(10, 15, 105, 100));
        jLabel14.setIcon(JFrameTest.imageIconFondQuestion);
        jLabel14.setVerticalAlignment(SwingConstants.TOP);
        jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel17.setBounds(new Rectangle(60, 45, 50, 40));
        jLabel17.setIcon(imageIconCas1);
        jLabel17.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));

        //Numero 8
        jPanel5.setBounds(new Rectangle(355, 110, 300, 310));
        jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel5.setLayout(null);
        jLabel18.setBounds(new Rectangle(60, 45, 50, 40));
        jLabel18.setIcon(imageIconCas2);
        // The right-hand block repeats the left one at the same inner coordinates, so both parts
        // look the same.
        jPanel6.setBounds(new Rectangle(10, 250, 280, 55));
        jPanel6.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Résultat", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15),new java.awt. Color(0, 0, 132)));
        jPanel6.setLayout(null);
        jPanel7.setBounds(new Rectangle(10, 120, 280, 130));
        jPanel7.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Calculs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15),new java.awt. Color(0, 0, 132)));
        jPanel7.setLayout(null);
        jScrollPane2.setBounds(new Rectangle(5, 20, 270, 105));
        jPanel8.setBounds(new Rectangle(125, 2, 165, 117));
        jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Forme Choisie", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15),new java.awt. Color(0, 0, 132)));
        jPanel8.setLayout(null);
        jLabel10.setBounds(new Rectangle(35, 85, 125, 20));
        jLabel10.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
        jLabel10.setIcon(imageIconCas1eq3);
        jLabel11.setBounds(new Rectangle(35, 45, 100, 35));
        jLabel11.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
        jLabel11.setIcon(imageIconCas1eq2);
        jLabel12.setBounds(new Rectangle(35, 20, 85, 20));
        jLabel12.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 13));
        jLabel12.setIcon(imageIconCas1eq1);
        jRadioButton4.setBounds(new Rectangle(15, 25, 15, 15));
        jRadioButton4.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                jRadioButton4_stateChanged(e);
            }
        });

        jRadioButton5.setBounds(new Rectangle(15, 55, 15, 15));
        jRadioButton5.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                jRadioButton5_stateChanged(e);
            }
        });

        jRadioButton6.setBounds(new Rectangle(15, 85, 15, 15));
        jRadioButton6.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                jRadioButton6_stateChanged(e);
            }
        });

        jLabel15.setBounds(new Rectangle(10, 15, 105, 100));
        jLabel15.setIcon(JFrameTest.imageIconFondQuestion);
        jLabel15.setVerticalAlignment(SwingConstants.TOP);
        jLabel15.setHorizontalAlignment(SwingConstants.LEFT);
        jTextFieldPepite2.setBounds(new Rectangle(10, 20, 260, 25));
        // Placed at x=105 so that its lines start to the right of the jLabel13 background's left
        // edge.
        jTextArea1.setBounds(new Rectangle(105, 15, 535, 80));
        jTextArea1.setEditable(false);
        jTextArea1.setOpaque(false);
        jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
        jLabel1.setBounds(new Rectangle(245, 10, 100, 25));
        jLabel1.setIcon(imageIconEnExp1);
        jLabel2.setBounds(new Rectangle(310, 32, 100, 40));
        jLabel2.setIcon(imageIconEnExp2);
        // The connector word ("ou" in French) sits between the two alternative forms drawn by
        // jLabel2 and jLabel4.
        jLabel3.setBounds(new Rectangle(425, 45, 20, 15));
        jLabel3.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
        jLabel4.setBounds(new Rectangle(455, 43, 120, 20));
        jLabel4.setIcon(imageIconEnExp3);
        jPanel5.add(jLabel18, null);
        jPanel6.add(jTextFieldPepite2, null);
        jPanel5.add(jPanel6, null);
        // Adding through the viewport makes the text area scroll within the 270 by 105 pane.
        jScrollPane2.getViewport().add(jTextAreaPepite2, null);
        jPanel7.add(jScrollPane2, null);
        jPanel5.add(jPanel7, null);
        jPanel5.add(jPanel8, null);
        // In Swing the first child added is painted on top, so this background label, added after
        // the boxes, is drawn beneath them.
        jPanel5.add(jLabel15, null);
        jScrollPane2.getViewport();
        jPanel8.add(jLabel10, null);
        jPanel8.add(jLabel11, null);
        jPanel8.add(jLabel12, null);
        jPanel8.add(jRadioButton4, null);
        jPanel8.add(jRadioButton5, null);
        jPanel8.add(jRadioButton6, null);

        //Numero 8
        jPanel1.add(jLabel17, null);
        jPanel4.add(jTextFieldPepite1, null);
        jPanel1.add(jPanel4, null);
        jScrollPane1.getViewport().add(jTextAreaPepite1, null);
        jPanel3.add(jScrollPane1, null);
        jPanel1.add(jPanel3, null);
        jPanel2.add(jLabel9, null);
        jPanel2.add(jLabel8, null);
        jPanel2.add(jLabel7, null);
        jPanel2.add(jRadioButton3, null);
        jPanel2.add(jRadioButton2, null);
        jPanel2.add(jRadioButton1, null);
        jPanel1.add(jPanel2, null);
        // Added after jLabel17 and the boxes, so the background is painted behind them.
        jPanel1.add(jLabel14, null);
        add(jLabel1, null);
        add(jLabel2, null);
        add(jLabel3, null);
        add(jLabel4, null);
        add(jTextArea1, null);
        add(jPanel5, null);
        // The top-level background is added after the statement text and formula images, so it is
        // drawn under them.
        add(jLabel13, null);
        add(jPanel1, null);

        //Numero 8
        jTextArea1.setText("On étudie l'expression : \n\n"+
                           "Cette expression peut aussi s'écrire\n\n"+
                           "En choisissant la formule la mieux adaptée, calculez l'expression pour les valeurs de x suivantes :\n");
        // These built-in texts are written again by the setLanguage call below, either with the
        // same French wording or with lines from a language file.
        jLabel3.setText("ou");
        ((TitledBorder) jPanel2.getBorder()).setTitle("Forme Choisie");
        ((TitledBorder) jPanel8.getBorder()).setTitle("Forme Choisie");
        ((TitledBorder) jPanel3.getBorder()).setTitle("Calculs");
        ((TitledBorder) jPanel7.getBorder()).setTitle("Calculs");
        jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
        jTextAreaPepite2.setToolTipText("Tapez ici vos calculs");
        ((TitledBorder) jPanel4.getBorder()).setTitle("Résultat");
        ((TitledBorder) jPanel6.getBorder()).setTitle("Résultat");
        jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
        jTextFieldPepite2.setToolTipText("Tapez ici le résultat");

        // The language set here decides the texts shown when the panel first appears. If the file
        // cannot be read, setLanguage falls back to French.
        setLanguage(PepiteConfig.getLangue());
    }

    //Reset de la question
    public void reset()
    {
        // Clearing a button fires its listener, but the listener sees it unselected and changes
        // nothing, so the order of these calls does not matter.
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);

        //Numero 8
        jRadioButton4.setSelected(false);
        jRadioButton5.setSelected(false);
        jRadioButton6.setSelected(false);

        // Clearing the texts makes a later getResult write empty result and calculation lines.
        jTextAreaPepite1.setText("");
        jTextAreaPepite2.setText("");
        jTextFieldPepite1.setText("");
        jTextFieldPepite2.setText("");
    }

    //Listener sur les JRadioButton
    private void jRadioButton1_stateChanged(ChangeEvent e)
    {
        // Selecting this button clears the other two. Their listeners then see them unselected and
        // stop, so the calls do not loop. The buttons are in no ButtonGroup, so clicking a
        // selected one clears it, and all three may end up unselected, which is saved as "000".
        if(jRadioButton1.isSelected() == true)
        {
            jRadioButton2.setSelected(false);
            jRadioButton3.setSelected(false);
        }
    }
    private void jRadioButton2_stateChanged(ChangeEvent e)
    {
        if(jRadioButton2.isSelected() == true)
        {
            jRadioButton1.setSelected(false);
            jRadioButton3.setSelected(false);
        }
    }
    private void jRadioButton3_stateChanged(ChangeEvent e)
    {
        if(jRadioButton3.isSelected() == true)
        {
            jRadioButton1.setSelected(false);
            jRadioButton2.setSelected(false);
        }
    }

    //Numero 8
    private void jRadioButton6_stateChanged(ChangeEvent e)
    {
        // Same exclusivity rule as for buttons 1 to 3, applied within part 2 only; the two blocks
        // never affect each other.
        if(jRadioButton6.isSelected() == true)
        {
            jRadioButton4.setSelected(false);
            jRadioButton5.setSelected(false);
        }
    }
    private void jRadioButton5_stateChanged(ChangeEvent e)
    {
        if(jRadioButton5.isSelected() == true)
        {
            jRadioButton4.setSelected(false);
            jRadioButton6.setSelected(false);
        }
    }
    private void jRadioButton4_stateChanged(ChangeEvent e)
    {
        if(jRadioButton4.isSelected() == true)
        {
            jRadioButton5.setSelected(false);
            jRadioButton6.setSelected(false);
        }
    }

    //Retourne les resultats de l'examen
    public String getResult()
    {
        // Builds a section such as "[E08P1]\n010\n12\na\nb\n[E08P2]\n...", where "010" means only
        // the second form is chosen, "12" is the result and the lines "a" and "b" are the
        // calculation.
        String result = new String();

        //Numero 8
        result += "[E08P1]\n";

        // One digit per button, in button order, gives a fixed three-character line that loadTest
        // reads with charAt(0) to charAt(2).
        if(jRadioButton1.isSelected() == true)
            result+="1";
        else
            result+="0";
        if(jRadioButton2.isSelected() == true)
            result+="1";
        else
            result+="0";
        if(jRadioButton3.isSelected() == true)
            result+="1";
        else
            result+="0";
        result+="\n";

        // The result line is written even when empty, because loadTest reads it with exactly one
        // readLine.
        result+=jTextFieldPepite1.getText()+"\n";
        // The calculation text is written as typed, including its own newlines. Only the following
        // "[E08P2]" marker, or in part 2 the next section marker, tells the loader where it ends.
        result+=jTextAreaPepite1.getText()+"\n";

        //Numero 8
        result += "[E08P2]\n";

        // The part 2 flags follow the marker directly, which matches what loadTest reads right
        // after "[E08P2]".
        if(jRadioButton4.isSelected() == true)
            result+="1";
        else
            result+="0";
        if(jRadioButton5.isSelected() == true)
            result+="1";
        else
            result+="0";
        if(jRadioButton6.isSelected() == true)
            result+="1";
        else
            result+="0";
        result+="\n";

        result+=jTextFieldPepite2.getText()+"\n";
        // The final "\n" is removed again by the trailing-newline loop in loadTest.
        result+=jTextAreaPepite2.getText()+"\n";

        return result;
    }

    //Chargement de l'examen
    public boolean loadTest(String filePath)
    {
        String temp = new String();
        String temp2 = new String();

        try
        {
            // A missing file throws FileNotFoundException, an IOException, so the method returns
            // false before any field changes.
            File fichier = new File(filePath);
            FileInputStream fileInputStream = new FileInputStream(fichier);
            // The bytes are decoded with the platform's default charset.
            BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

            String questionToLoad = new String();
            // Skips every line until the part 1 marker, so any other sections of the file are
            // ignored. Without the marker, the end of file throws an EOFException and false is
            // returned.
            while(questionToLoad.equals("[E08P1]") == false)
                if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();

            // The flag line must have at least three characters. A shorter line or a missing line
            // raises an unchecked exception, which the IOException handler does not catch.
            temp = testToLoad.readLine();

            // Each flag must be '1' or '0'; any other character returns false, and the buttons
            // already set keep their new state. Setting a button fires its listener: "110" selects
            // button 1, then button 2, which clears button 1, so only button 2 stays selected.
            if(temp.charAt(0) == '1')
                jRadioButton1.setSelected(true);
            else if(temp.charAt(0) == '0')
                jRadioButton1.setSelected(false);
            else
                return false;

            if(temp.charAt(1) == '1')
                jRadioButton2.setSelected(true);
            else if(temp.charAt(1) == '0')
                jRadioButton2.setSelected(false);
            else
                return false;

            if(temp.charAt(2) == '1')
                jRadioButton3.setSelected(true);
            else if(temp.charAt(2) == '0')
                jRadioButton3.setSelected(false);
            else
                return false;

            // The whole next line becomes the result text, so a result containing a newline would
            // not survive a save and reload.
            temp = testToLoad.readLine();
            jTextFieldPepite1.setText(temp);

            temp = "";
            // Gathers the part 1 calculation lines up to the "[E08P2]" marker, joined with "\n".
            while((temp2 = testToLoad.readLine()).equals("[E08P2]") == false)
                temp += temp2 + "\n";

            // Removes only the newline added by the loop. For example, saved text "a\n\n" is
            // written as "a\n\n\n", read as lines "a", "", "" into "a\n\n\n", and restored exactly
            // as "a\n\n".
            if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
            jTextAreaPepite1.setText(temp);

            //Numero 8
            temp = testToLoad.readLine();

            // The part 2 flag line is read immediately after the "[E08P2]" marker and follows the
            // same '1' or '0' rules and listener effects as part 1.
            if(temp.charAt(0) == '1')
                jRadioButton4.setSelected(true);
            else if(temp.charAt(0) == '0')
                jRadioButton4.setSelected(false);
            else
                return false;

            if(temp.charAt(1) == '1')
                jRadioButton5.setSelected(true);
            else if(temp.charAt(1) == '0')
                jRadioButton5.setSelected(false);
            else
                return false;

            if(temp.charAt(2) == '1')
                jRadioButton6.setSelected(true);
            else if(temp.charAt(2) == '0')
                jRadioButton6.setSelected(false);
            else
                return false;

            // As in part 1, the result is exactly one line.
            temp = testToLoad.readLine();
            jTextFieldPepite2.setText(temp);

            temp = "";
            // The lines up to the next section marker, "[E09P11]", or the end of file are joined
            // with "\n"; the empty lines that end the block are dropped.
            while((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E09P11]"))
                temp += temp2 + "\n";

            while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
            // Unlike part 1, all trailing newlines are removed, so blank lines at the end of the
            // part 2 calculation are not restored.
            jTextAreaPepite2.setText(temp);

            return true;

        }
        catch(IOException e1)
        {
            // This also covers the EOFException thrown when "[E08P1]" is missing. Fields set
            // before the failure keep the values they were given.
            return false;
        }
    }

    //Traduction de l'examen
    public boolean setLanguage(String language)
    {
        // "Francais" uses built-in strings without opening a file; any other name is looked up as
        // "Languages//<name>.lg" relative to the working directory.
        if(language.equals("Francais") == true)
        {
            jTextArea1.setText("On étudie l'expression : \n\n"+
                               "Cette expression peut aussi s'écrire \n\n"+
                               "En choisissant la formule la mieux adaptée, calculez l'expression pour les valeurs de x suivantes :\n");
            jLabel3.setText("ou");
            ((TitledBorder) jPanel2.getBorder()).setTitle("Forme Choisie");
            ((TitledBorder) jPanel8.getBorder()).setTitle("Forme Choisie");
            ((TitledBorder) jPanel3.getBorder()).setTitle("Calculs");
            ((TitledBorder) jPanel7.getBorder()).setTitle("Calculs");
            jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
            jTextAreaPepite2.setToolTipText("Tapez ici vos calculs");
            ((TitledBorder) jPanel4.getBorder()).setTitle("Résultat");
            ((TitledBorder) jPanel6.getBorder()).setTitle("Résultat");
            jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
            jTextFieldPepite2.setToolTipText("Tapez ici le résultat");

            // Both branches set the same texts: statement, connector, the three box titles, and
            // the two tooltips for each part.
            return true;
        }
        else
        {
            FileInputStream fileInputStream;
            try
            {
                fileInputStream = new FileInputStream("Languages//"+language+".lg");
                BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));

                String stemp;

                // Skips ahead to this panel's "[E08]" section. If the file ends before it, the
                // EOFException leads to the French fallback.
                do
                {
                    if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
                }
                while(stemp.equals("[E08]") == false);

                // The next three lines become the three paragraphs of the statement, joined with
                // blank lines as in the French text, which leaves room for the formula images.
                stemp = languageToLoad.readLine()+"\n\n";
                stemp += languageToLoad.readLine()+"\n\n";
                stemp += languageToLoad.readLine();
                jTextArea1.setText(stemp);
                // The fourth line of the section is the connector word, and the fifth is the
                // "Forme Choisie" title shared by both blocks.
                stemp = languageToLoad.readLine();
                jLabel3.setText(stemp);
                stemp = languageToLoad.readLine();
                ((TitledBorder) jPanel2.getBorder()).setTitle(stemp);
                ((TitledBorder) jPanel8.getBorder()).setTitle(stemp);

                // The remaining texts come from the "[Communs]" section, which the file must place
                // after "[E08]" because the reader only moves forward.
                do
                {
                    if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
                }
                while(stemp.equals("[Communs]") == false);

                for(int i = 0; i < 7; i++)
                {
                    stemp = languageToLoad.readLine();
                }

                // The order is fixed: result tooltip, calculation tooltip, "Calculs" title, then
                // "Résultat" title, each shared by both parts.
                stemp = languageToLoad.readLine();
                jTextFieldPepite1.setToolTipText(stemp);
                jTextFieldPepite2.setToolTipText(stemp);

                stemp = languageToLoad.readLine();
                jTextAreaPepite1.setToolTipText(stemp);
                jTextAreaPepite2.setToolTipText(stemp);

                stemp = languageToLoad.readLine();
                ((TitledBorder) jPanel3.getBorder()).setTitle(stemp);
                ((TitledBorder) jPanel7.getBorder()).setTitle(stemp);

                stemp = languageToLoad.readLine();
                ((TitledBorder) jPanel4.getBorder()).setTitle(stemp);
                ((TitledBorder) jPanel6.getBorder()).setTitle(stemp);

                return true;
            }
            catch(IOException e1)
            {
                // The French branch rewrites every text this branch may have set, so a file that
                // fails partway does not leave a mix of languages. The false return still reports
                // the failure.
                setLanguage("Francais");
                return false;
            }
        }
    }
}
