/*
 * Extends a Swing text field so that it highlights itself while focused and reacts to the
 * application-wide mode read from JPanelControl. Gaining focus paints a pale yellow background and
 * registers the field through JFrameTest.setCurrentTextComponent, and a permanent focus loss
 * unregisters it. A click in "Gomme" mode empties the field, and every click then resets the mode
 * to its default. When the mouse enters the field, one of three cursors is chosen from the current
 * mode. The cursors are static, so they are built once when the class loads and shared by every
 * instance.
 */
package Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

public class JTextFieldPepite extends JTextField
{
    /**
     * Plain text cursor, restored after each click and used for any mode not listed in
     * this_mouseEntered.
     */
    static Cursor cursorDefault = new Cursor(Cursor.TEXT_CURSOR);
    static Image imageCursorGomme = Toolkit.getDefaultToolkit().getImage("Curseurs//gomme.gif");
    static Image imageCursorTexte = Toolkit.getDefaultToolkit().getImage("Curseurs//texte.gif");
    /**
     * The Point is the hotspot within the image, the pixel that marks the pointer position; both
     * images are read from the Curseurs directory relative to the working directory.
     */
    static Cursor cursorGomme = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorGomme, new Point(16, 31), "Gomme");
    static Cursor cursorTexte = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorTexte, new Point(14, 28), "Texte");

    public JTextFieldPepite()
        {
            try 
            {
                // Exceptions during setup are printed and swallowed, so the field is still
                // created, possibly without its font or listeners.
                jbInit();
            }
            catch (Exception e) 
            {
                e.printStackTrace();
            }
        }

    private void jbInit() throws Exception
        {
            this.setFont(new Font("Dialog", Font.PLAIN, 11));
            this.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    this_focusGained(e);
                }
                public void focusLost(FocusEvent e)
                {
                    this_focusLost(e);
                }
            });
            // Only clicks and mouse entry are handled; the cursor chosen on entry stays set on the
            // field until the next entry or click.
            this.addMouseListener(new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {
                    this_mouseClicked(e);
                }
                public void mouseEntered(MouseEvent e)
                {
                    this_mouseEntered(e);
                }
            });
        }

    private void this_mouseClicked(MouseEvent e)
        {
            // The mode must be read before setModeDefault below, which would otherwise erase the
            // "Gomme" state before it is tested.
            if(JPanelControl.getCurrentMode()=="Gomme")
                setText("");
            // Any click, in any mode, returns the shared mode to its default and restores the
            // plain cursor.
            JPanelControl.setModeDefault();
            setCursor(cursorDefault);
        }

    private void this_focusGained (FocusEvent e)
        {
            setBackground( new Color(255,255,180));
            // Makes this field the component that JFrameTest tracks as current, until a permanent
            // focus loss removes it.
            JFrameTest.setCurrentTextComponent(this);
        }

    private void this_focusLost(FocusEvent e)
        {
            this.setBackground(SystemColor.white);
            // Une perte temporaire (ouverture d'un menu) laisse le champ courant en place.
            if(!e.isTemporary())
                JFrameTest.removeCurrentTextComponent();
        }

    private void this_mouseEntered(MouseEvent e)
        {
            // Fourteen listed modes, from "Plus" to "CrochetFermant", get cursorTexte, "Gomme"
            // gets cursorGomme, and every other mode falls back to cursorDefault.
            if(JPanelControl.getCurrentMode()=="Gomme")
                setCursor(cursorGomme);
            else
                if(JPanelControl.getCurrentMode()=="Plus"||JPanelControl.getCurrentMode()=="Moins"||JPanelControl.getCurrentMode()=="Multiplie"||JPanelControl.getCurrentMode()=="Fraction"||JPanelControl.getCurrentMode()=="Racine"||JPanelControl.getCurrentMode()=="Puissance1"||JPanelControl.getCurrentMode()=="Puissance2"||JPanelControl.getCurrentMode()=="Puissance3"||JPanelControl.getCurrentMode()=="Puissancen"||JPanelControl.getCurrentMode()=="Egal"||JPanelControl.getCurrentMode()=="Différent"||JPanelControl.getCurrentMode()=="Environ"||JPanelControl.getCurrentMode()=="CrochetOuvrant"||JPanelControl.getCurrentMode()=="CrochetFermant")
                    setCursor(cursorTexte);
                else
                    setCursor(cursorDefault);
        }
}
