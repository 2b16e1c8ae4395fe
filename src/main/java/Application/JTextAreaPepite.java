package Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextArea;

/**
 * Cette classe sert à créer une zone de texte personnalisée pour Pépite.
 * C'est une classe dérivant de JTextArea dont la couleur de fond change quand elle obtient
 * le focus, et qui interagit avec les curseurs personnalisés et le mode courant de JPanelControl.
 */
public class JTextAreaPepite extends JTextArea {

    //déclaration du curseur par défaut
    static Cursor cursorDefault = new Cursor(Cursor.TEXT_CURSOR);
    //déclaration de l'image du curseur gomme
    static Image imageCursorGomme = Toolkit.getDefaultToolkit().getImage("Curseurs//gomme.gif");
    //déclaration de l'image du curseur texte
    static Image imageCursorTexte = Toolkit.getDefaultToolkit().getImage("Curseurs//texte.gif");
    //création du curseur gomme
    static Cursor cursorGomme = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorGomme, new Point(16,31), "Gomme");
    //création du curseur texte
    static Cursor cursorTexte = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorTexte, new Point(14,28), "Texte");

    /**Constructeur
    */
    public JTextAreaPepite() {
        try  {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**Mise en place des événements gérés par la classe
    */
    private void jbInit() throws Exception {
        //mise à jour de la police
        this.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        //écouteur d'événement de focus
        this.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(FocusEvent e) {
                this_focusGained(e);
            }
            public void focusLost(FocusEvent e) {
                this_focusLost(e);
            }
        });
        //écouteur d'événements de la souris
        this.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                this_mouseClicked(e);
            }
            public void mouseEntered(MouseEvent e) {
                this_mouseEntered(e);
            }
        });
    }

    /**Action de l'input component sur un clik de la souris
     * exécution de la gomme si le mode de l'interface est gomme
     * mise à jour du mode par défaut
     * mise à jour du curseur
     * @param e
     * MouseEvent
    */
    private void this_mouseClicked(MouseEvent e) {
        //si l'interface est configuré pour la gomme le clik vide l'input component
        if (JPanelControl.getCurrentMode() == "Gomme")
            this.setText("");
        //mise du mode de l'interface à défaut
        JPanelControl.setModeDefault();
        //mise à jour du curseur en fonction du mode par défaut
        this.setCursor(cursorDefault);
    }

    /**Action du l'input component quand il obtient le focus
     * Mise à jour de la couleur de fond
     * Mise a jour du champ réponse de l'input component actuellement concerné
     * pour la classe JFrameTest
     * @param e
     * FocusEvent
    */
    private void this_focusGained(FocusEvent e) {
        //mise à jour de la couleur de fond
        this.setBackground(new Color(255,255,180));
        //mise à jour de la JTextArea actuelle
        JFrameTest.setCurrentTextComponent(this);
    }

    /**Action du l'input component quand il perd le focus
     * mise à jour de la couleur du fond
     * retrait du composant texte courant de JFrameTest
     * @param e
     * FocusEvent
    */
    private void this_focusLost(FocusEvent e) {
        //Mise à jour de la couleur de fond
        this.setBackground(SystemColor.white);
        //Mise à jour de textComponent, sauf perte temporaire (ouverture d'un menu)
        if(!e.isTemporary())
            JFrameTest.removeCurrentTextComponent();
        System.out.println("focus perdu");
    }

    /**Action de l'input component quand le curseur de la souris rentre dans l'espace
     * de la zone de l'input component.
     * @param e
     * MouseEvent
    */
    private void this_mouseEntered(MouseEvent e) {
        //si le mode de l'interface est la gomme le curseur correspondant est mis à jour
        if (JPanelControl.getCurrentMode() == "Gomme")
            //mise à jour du curseur avec le curseur gomme
            this.setCursor(cursorGomme);
        else
            //mise à jour du curseur avec le curseur par défaut
            this.setCursor(cursorDefault);
    }

}
