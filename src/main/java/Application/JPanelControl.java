/*
 * Builds a fixed-layout toolbar. Most of its buttons write characters or bracket templates into
 * whichever text component JFrameTest.getCurrentTextComponent() returns, and three toggle buttons
 * choose a shared tool mode. jbInit positions every component with absolute bounds inside nested
 * panels and connects each button's mouse release to a private handler; several buttons reuse the
 * handler of another button. Each insert handler splits the target's text at the caret, splices in
 * its string, writes the whole text back and moves the caret forward by a fixed count. The mode
 * toggles are kept exclusive through setModeDefault, and other code reads the result with
 * getCurrentMode.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.EtchedBorder;
import javax.swing.text.JTextComponent;

/**
 * Every panel here, including this one, uses a null layout, so a child's position and size come
 * only from its setBounds call; resizing the panel moves or stretches nothing.
 */
public class JPanelControl extends JPanel {

  /**
   * jPanel1 is the navy strip that holds the fourteen operator and bracket buttons of the
   * lower-left band, and it sits inside jPanel3.
   */
  private JPanel jPanel1 = new JPanel();
  /**
   * jPanel2 holds the three mode toggles and sits inside jPanel4, in the lower-right band.
   */
  private JPanel jPanel2 = new JPanel();
  /**
   * The buttons are static, so one set serves every instance; building a second JPanelControl runs
   * jbInit again, which moves these buttons into the new panels and adds a further listener to
   * each, so one click would then run its handler twice.
   */
  private static JButton jButton1 = new JButton();
  private static JButton jButton2 = new JButton();
  private static JButton jButton3 = new JButton();
  private static JButton jButton4 = new JButton();
  private static JButton jButton5 = new JButton();
  private static JButton jButton6 = new JButton();
  private static JButton jButton7 = new JButton();
  private static JButton jButton8 = new JButton();
  private static JButton jButton9 = new JButton();
  private static JButton jButton10 = new JButton();
  private static JButton jButton11 = new JButton();
  private static JButton jButton12 = new JButton();
  private static JButton jButton13 = new JButton();
  private static JButton jButton14 = new JButton();
  /**
   * jToggleButton15, jToggleButton16 and jToggleButton17 are the three toggles that setModeDefault
   * resets, and their handlers keep mode in step with which of them is selected.
   */
  private static JToggleButton jToggleButton15 = new JToggleButton();
  private static JToggleButton jToggleButton16 = new JToggleButton();
  private static JToggleButton jToggleButton17 = new JToggleButton();
  /**
   * The icons are loaded from paths relative to the process's working directory; if a file is not
   * found, ImageIcon does not throw, and the button simply shows no image.
   */
  private static ImageIcon imageIconFrac = new ImageIcon("Images//frac.gif");
  private static ImageIcon imageIconRac = new ImageIcon("Images//rac.gif");
  private static ImageIcon imageIconExpo = new ImageIcon("Images//expo.gif");
  private static ImageIcon imageIconGomme = new ImageIcon("Images//gomme.gif");
  private static ImageIcon imageIconTexte = new ImageIcon("Images//texte.gif");
  private static ImageIcon imageIconDroite = new ImageIcon("Images//droite.gif");
  /**
   * jPanel3 frames the lower-left band at y=45 and jPanel4 frames the lower-right band that starts
   * at x=475; both are 45 pixels high.
   */
  private JPanel jPanel3 = new JPanel();
  private JPanel jPanel4 = new JPanel();
  private JFrameTest jFrameTest = null;
  /**
   * The current tool mode is a single static string shared by every instance: "Default", or the
   * word set by a toggle handler ("Gomme", "Texte", "Droite"). It has package access, so other
   * classes in Application can assign it without going through setModeDefault, and the toggles
   * would then not reflect the change.
   */
  static String mode = "Default";
  /**
   * jPanel5 is the full-width top band, and jPanel6 is the navy strip inside it that carries the
   * digit and letter keys.
   */
  private JPanel jPanel5 = new JPanel();
  private JPanel jPanel6 = new JPanel();
  /**
   * jButton28 is the "0" key, the first key of the top strip.
   */
  private static JButton jButton28 = new JButton();
  /**
   * jPanel7 and its inner jPanel8 hold five small 15x15 buttons.
   */
  private JPanel jPanel7 = new JPanel();
  private JPanel jPanel8 = new JPanel();
  private static JButton jButton213 = new JButton();
  private static JButton jButton214 = new JButton();
  private static JButton jButton215 = new JButton();
  private static JButton jButton216 = new JButton();
  private static JButton jButton217 = new JButton();
  /**
   * jPanel9 and its inner jPanel10 hold a second set of three toggles that reuse the handlers of
   * jToggleButton15 to jToggleButton17.
   */
  private JPanel jPanel9 = new JPanel();
  private JPanel jPanel10 = new JPanel();
  private static JToggleButton jToggleButton18 = new JToggleButton();
  private static JToggleButton jToggleButton19 = new JToggleButton();
  private static JToggleButton jToggleButton110 = new JToggleButton();
  /**
   * jPanel11 and its inner jPanel12 hold a second copy of the operator strip, laid out like
   * jPanel1.
   */
  private JPanel jPanel11 = new JPanel();
  private JPanel jPanel12 = new JPanel();
  /**
   * jButton15 to jButton30 fill jPanel12 and each calls the handler of its counterpart in jPanel1;
   * jButton29 onward are the keys 1 to 9 and the letters of the top strip.
   */
  private static JButton jButton15 = new JButton();
  private static JButton jButton16 = new JButton();
  private static JButton jButton17 = new JButton();
  private static JButton jButton18 = new JButton();
  private static JButton jButton19 = new JButton();
  private static JButton jButton20 = new JButton();
  private static JButton jButton21 = new JButton();
  private static JButton jButton22 = new JButton();
  private static JButton jButton23 = new JButton();
  private static JButton jButton24 = new JButton();
  private static JButton jButton25 = new JButton();
  private static JButton jButton26 = new JButton();
  private static JButton jButton27 = new JButton();
  private static JButton jButton30 = new JButton();
  private static JButton jButton29 = new JButton();
  private static JButton jButton210 = new JButton();
  private static JButton jButton211 = new JButton();
  private static JButton jButton212 = new JButton();
  private static JButton jButton218 = new JButton();
  private static JButton jButton219 = new JButton();
  private static JButton jButton220 = new JButton();
  private static JButton jButton221 = new JButton();
  private static JButton jButton222 = new JButton();
  private static JButton jButton223 = new JButton();
  private static JButton jButton224 = new JButton();
  private static JButton jButton225 = new JButton();
  private static JButton jButton226 = new JButton();
  private static JButton jButton227 = new JButton();
  private static JButton jButton228 = new JButton();

  /**
   * Costructor for JPanelControl
   *
   * @param JFrameTest
   */
  public JPanelControl(JFrameTest JFrameTest) {
    // The frame argument is stored before jbInit runs; any Exception from jbInit is printed rather
    // than rethrown, so construction completes even if the layout stopped partway, leaving a
    // partly built panel.
    try {
      jFrameTest = JFrameTest;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Method for return the current mode
   *
   */
  public static String getCurrentMode() {
    // Returns the shared mode string for callers elsewhere; it is "Default" until a toggle is
    // selected and returns to "Default" when that toggle is clicked off or setModeDefault runs.
    return mode;
  }

  /**
   * Method for change mode to default
   *
   */
  public static void setModeDefault() {
    // Sets mode first and then clears all three main toggles, so afterwards mode is "Default" and
    // none of them is selected. Each toggle handler calls this before selecting its own button,
    // which is how only one mode toggle stays active. The reset colour is activeCaptionBorder, not
    // the SystemColor.control the toggles start with, so a toggle looks different once it has been
    // reset.
    mode ="Default";
    jToggleButton15.setSelected(false);
    jToggleButton15.setBackground(SystemColor.activeCaptionBorder);
    jToggleButton16.setSelected(false);
    jToggleButton16.setBackground(SystemColor.activeCaptionBorder);
    jToggleButton17.setSelected(false);
    jToggleButton17.setBackground(SystemColor.activeCaptionBorder);
  }

  /**
   * Initialization function of the class
   *
   */
  private void jbInit() throws Exception {
    // The panel is 586x90: a 45-pixel top band (jPanel5) over a bottom band split at x=475 into
    // jPanel3 (width 475) and jPanel4 (width 110).
    this.setSize(new Dimension(586, 90));
    // The null layout is what makes the setBounds values below take effect; with a layout manager
    // installed, they would be recalculated.
    this.setLayout(null);
    // jPanel1 sits 5 pixels inside jPanel3; at 465x35 it leaves a 5-pixel margin on each side of
    // the 475x45 band.
    jPanel1.setBounds(new Rectangle(5, 5, 465, 35));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    // The navy colour (0, 0, 132) is the background seen in the gaps between buttons on each
    // coloured strip.
    jPanel1.setBackground(new Color(0, 0, 132));
    jPanel1.setLayout(null);
    jPanel2.setBounds(new Rectangle(5, 5, 100, 35));
    jPanel2.setBackground(new Color(0, 0, 132));
    jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel2.setLayout(null);
    // Each key gets the same setup: a label or icon, absolute bounds inside its strip, 1-pixel
    // margins so the glyph fits the 30x25 box, no focus rectangle, and no focus request on click,
    // so the text component being edited keeps keyboard focus and its caret.
    jButton1.setText("+");
    jButton1.setBounds(new Rectangle(5, 5, 30, 25));
    jButton1.setMargin(new Insets(1, 1, 1, 1));
    jButton1.setFocusPainted(false);
    jButton1.setRequestFocusEnabled(false);
    jButton1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    // The handler runs on mouseReleased rather than through an ActionListener; Swing sends the
    // release to the component where the press began, so a press on this button still inserts text
    // when the mouse is released somewhere else.
    jButton1.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton1_mouseReleased(e);
      }
    });
    // Keys in this strip step 30 pixels apart: "+" at x=5, "-" at 35, "×" at 65, and so on.
    jButton2.setText("-");
    jButton2.setBounds(new Rectangle(35, 5, 30, 25));
    jButton2.setMargin(new Insets(1, 1, 1, 1));
    jButton2.setFocusPainted(false);
    jButton2.setRequestFocusEnabled(false);
    jButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton2.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton2_mouseReleased(e);
      }
    });
    // The label is the multiplication sign "×", and the handler inserts that same character, not
    // the letter x.
    jButton3.setText("×");
    jButton3.setBounds(new Rectangle(65, 5, 30, 25));
    jButton3.setMargin(new Insets(1, 1, 1, 1));
    jButton3.setFocusPainted(false);
    jButton3.setRequestFocusEnabled(false);
    jButton3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton3.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton3_mouseReleased(e);
      }
    });
    // The icon keys carry no text or font; after this key, a 20-pixel gap (125 to 145) separates
    // it from the next key.
    jButton4.setBounds(new Rectangle(95, 5, 30, 25));
    jButton4.setMargin(new Insets(1, 1, 1, 1));
    jButton4.setFocusPainted(false);
    jButton4.setRequestFocusEnabled(false);
    jButton4.setIcon(imageIconFrac);
    jButton4.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton4_mouseReleased(e);
      }
    });
    // Starts the group at x=145 to x=295 that holds jButton5, the three superscript keys and
    // jButton9.
    jButton5.setBounds(new Rectangle(145, 5, 30, 25));
    jButton5.setMargin(new Insets(1, 1, 1, 1));
    jButton5.setFocusPainted(false);
    jButton5.setRequestFocusEnabled(false);
    jButton5.setIcon(imageIconRac);
    jButton5.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton5_mouseReleased(e);
      }
    });
    // The superscript keys ¹, ² and ³ use a 15-point font, one point larger than the other text
    // keys in this strip.
    jButton6.setText("¹");
    jButton6.setBounds(new Rectangle(175, 5, 30, 25));
    jButton6.setMargin(new Insets(1, 1, 1, 1));
    jButton6.setFocusPainted(false);
    jButton6.setRequestFocusEnabled(false);
    jButton6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 15));
    jButton6.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton6_mouseReleased(e);
      }
    });
    jButton7.setText("²");
    jButton7.setBounds(new Rectangle(205, 5, 30, 25));
    jButton7.setMargin(new Insets(1, 1, 1, 1));
    jButton7.setFocusPainted(false);
    jButton7.setRequestFocusEnabled(false);
    jButton7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 15));
    jButton7.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton7_mouseReleased(e);
      }
    });
    jButton8.setText("³");
    jButton8.setBounds(new Rectangle(235, 5, 30, 25));
    jButton8.setMargin(new Insets(1, 1, 1, 1));
    jButton8.setFocusPainted(false);
    jButton8.setRequestFocusEnabled(false);
    jButton8.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 15));
    jButton8.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton8_mouseReleased(e);
      }
    });
    // jButton9 ends at x=295; the next key starts at 310, which leaves a 15-pixel gap before the
    // "=" group.
    jButton9.setBounds(new Rectangle(265, 5, 30, 25));
    jButton9.setMargin(new Insets(1, 1, 1, 1));
    jButton9.setFocusPainted(false);
    jButton9.setRequestFocusEnabled(false);
    jButton9.setIcon(imageIconExpo);
    jButton9.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton9_mouseReleased(e);
      }
    });
    // Starts the comparison and bracket group from x=310 to x=460, whose last key ends 5 pixels
    // inside jPanel1's 465-pixel width.
    jButton10.setText("=");
    jButton10.setBounds(new Rectangle(310, 5, 30, 25));
    jButton10.setMargin(new Insets(1, 1, 1, 1));
    jButton10.setFocusPainted(false);
    jButton10.setRequestFocusEnabled(false);
    jButton10.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton10.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton10_mouseReleased(e);
      }
    });
    // The label is "≠", but its handler writes the two characters "!=".
    jButton11.setText("≠");
    jButton11.setBounds(new Rectangle(340, 5, 30, 25));
    jButton11.setMargin(new Insets(1, 1, 1, 1));
    jButton11.setFocusPainted(false);
    jButton11.setRequestFocusEnabled(false);
    jButton11.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton11.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton11_mouseReleased(e);
      }
    });
    // "~" inserts a single tilde character.
    jButton12.setText("~");
    jButton12.setBounds(new Rectangle(370, 5, 30, 25));
    jButton12.setMargin(new Insets(1, 1, 1, 1));
    jButton12.setFocusPainted(false);
    jButton12.setRequestFocusEnabled(false);
    jButton12.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton12.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton12_mouseReleased(e);
      }
    });
    // The "[" and "]" keys insert single brackets, the same delimiters the template keys use
    // around their empty slots.
    jButton13.setText("[");
    jButton13.setBounds(new Rectangle(400, 5, 30, 25));
    jButton13.setMargin(new Insets(1, 1, 1, 1));
    jButton13.setFocusPainted(false);
    jButton13.setRequestFocusEnabled(false);
    jButton13.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton13.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton13_mouseReleased(e);
      }
    });
    jButton14.setText("]");
    jButton14.setBounds(new Rectangle(430, 5, 30, 25));
    jButton14.setMargin(new Insets(1, 1, 1, 1));
    jButton14.setFocusPainted(false);
    jButton14.setRequestFocusEnabled(false);
    jButton14.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton14.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton14_mouseReleased(e);
      }
    });
    // The mode toggles start with the SystemColor.control background, and a click changes it to
    // white when selected. No setFocusPainted(false) call is made here, unlike the insert keys.
    jToggleButton15.setBounds(new Rectangle(5, 5, 30, 25));
    jToggleButton15.setMargin(new Insets(1, 1, 1, 1));
    jToggleButton15.setRequestFocusEnabled(false);
    jToggleButton15.setIcon(imageIconGomme);
    jToggleButton15.setBackground(SystemColor.control);
    jToggleButton15.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jToggleButton15_mouseReleased(e);
      }
    });
    // The Texte toggle sits in the middle of jPanel2, 30 pixels right of the Gomme toggle.
    jToggleButton16.setBounds(new Rectangle(35, 5, 30, 25));
    jToggleButton16.setMargin(new Insets(1, 1, 1, 1));
    jToggleButton16.setRequestFocusEnabled(false);
    jToggleButton16.setIcon(imageIconTexte);
    jToggleButton16.setBackground(SystemColor.control);
    jToggleButton16.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jToggleButton16_mouseReleased(e);
      }
    });
    // The Droite toggle is the rightmost of the three and ends at x=95 inside jPanel2, which is
    // 100 pixels wide.
    jToggleButton17.setBounds(new Rectangle(65, 5, 30, 25));
    jToggleButton17.setMargin(new Insets(1, 1, 1, 1));
    jToggleButton17.setRequestFocusEnabled(false);
    jToggleButton17.setIcon(imageIconDroite);
    jToggleButton17.setBackground(SystemColor.control);
    jToggleButton17.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jToggleButton17_mouseReleased(e);
      }
    });
    // jPanel3 is the lower-left frame, placed directly under the 45-pixel top band.
    jPanel3.setBounds(new Rectangle(0, 45, 475, 45));
    jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel3.setLayout(null);
    // jPanel4 starts where jPanel3 ends (x=475) and, at 110 pixels wide, reaches x=585, one pixel
    // short of the 586-pixel panel width.
    jPanel4.setBounds(new Rectangle(475, 45, 110, 45));
    jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel4.setLayout(null);
    // jPanel5 spans almost the full width (585 pixels), and jPanel6 sits 5 pixels inside it, so
    // the top strip is 575x35.
    jPanel5.setBounds(new Rectangle(0, 0, 585, 45));
    jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel5.setLayout(null);
    jPanel6.setBounds(new Rectangle(5, 5, 575, 35));
    jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel6.setBackground(new Color(0, 0, 132));
    jPanel6.setLayout(null);
    // "0" has no font set, so it uses the look-and-feel's default button font, as do all the digit
    // and letter keys.
    jButton28.setText("0");
    jButton28.setBounds(new Rectangle(5, 5, 30, 25));
    jButton28.setMargin(new Insets(1, 1, 1, 1));
    jButton28.setFocusPainted(false);
    jButton28.setRequestFocusEnabled(false);
    jButton28.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton28_mouseReleased(e);
      }
    });
    // Bounds of 1x1 at the origin; with a null layout, this panel's children are clipped to that
    // single pixel.
    jPanel7.setBounds(new Rectangle(0, 0, 1, 1));
    jPanel7.setBorder( BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel7.setLayout(null);
    // jPanel8 is 120x35, with its small buttons stepping 15 pixels from x=5 to x=65.
    jPanel8.setBounds(new Rectangle(5, 5, 120, 35));
    jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel8.setLayout(null);
    jButton213.setText("1");
    jButton213.setBounds(new Rectangle(65, 5, 15, 15));
    jButton213.setMargin(new Insets(1, 1, 1, 1));
    jButton213.setFocusPainted(false);
    jButton213.setRequestFocusEnabled(false);
    jButton213.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton1_mouseReleased(e);
      }
    });
    jButton214.setText("1");
    jButton214.setBounds(new Rectangle(50, 5, 15, 15));
    jButton214.setMargin(new Insets(1, 1, 1, 1));
    jButton214.setFocusPainted(false);
    jButton214.setRequestFocusEnabled(false);
    jButton214.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton1_mouseReleased(e);
      }
    });
    jButton215.setText("1");
    jButton215.setBounds(new Rectangle(35, 5, 15, 15));
    jButton215.setMargin(new Insets(1, 1, 1, 1)) ;
    jButton215.setFocusPainted(false);
    jButton215.setRequestFocusEnabled(false);
    jButton215.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton1_mouseReleased(e);
      }
    });
    jButton216.setText("1");
    jButton216.setBounds(new Rectangle(20, 5, 15, 15));
    jButton216.setMargin(new Insets(1, 1, 1, 1));
    jButton216.setFocusPainted(false);
    jButton216.setRequestFocusEnabled(false);
    jButton216.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton1_mouseReleased(e);
      }
    });
    jButton217.setText("1");
    jButton217.setBounds(new Rectangle(5, 5, 15, 15));
    jButton217.setMargin(new Insets(1, 1, 1, 1));
    jButton217.setFocusPainted(false);
    jButton217.setRequestFocusEnabled(false);
    jButton217.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton1_mouseReleased(e);
      }
    });
    // Also 1x1 at the origin of jPanel6, like jPanel7, so its children are clipped the same way.
    jPanel9.setBounds(new Rectangle(0, 0, 1, 1));
    jPanel9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel9.setLayout(null);
    jPanel10.setBounds(new Rectangle(5, 5, 100, 35));
    jPanel10.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel10.setLayout(null);
    // These three toggles are placed in the reverse of the jPanel2 order: jToggleButton110 at x=5,
    // jToggleButton19 at 35 and jToggleButton18 at 65.
    jToggleButton18.setBounds(new Rectangle(65, 5, 30, 25));
    jToggleButton18.setMargin(new Insets(1, 1, 1, 1));
    jToggleButton18.setRequestFocusEnabled(false);
    jToggleButton18.setIcon(imageIconDroite);
    jToggleButton18.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jToggleButton17_mouseReleased(e);
      }
    });
    jToggleButton19.setBounds(new Rectangle(35, 5, 30, 25));
    jToggleButton19.setMargin(new Insets(1, 1, 1, 1));
    jToggleButton19.setRequestFocusEnabled(false);
    jToggleButton19.setIcon(imageIconTexte);
    jToggleButton19.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jToggleButton16_mouseReleased(e);
      }
    });
    jToggleButton110.setBounds(new Rectangle(5, 5, 30, 25));
    jToggleButton110.setMargin(new Insets(1, 1, 1, 1));
    jToggleButton110.setRequestFocusEnabled(false);
    jToggleButton110.setIcon(imageIconGomme);
    jToggleButton110.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jToggleButton15_mouseReleased(e);
      }
    });
    // A third 1x1 panel at the origin of jPanel6, which clips jPanel12 and its fourteen buttons.
    jPanel11.setBounds(new Rectangle(0, 0, 1, 1));
    jPanel11.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel11.setLayout(null);
    // jPanel12 has the same 465x35 size as jPanel1, and its buttons take the same x positions as
    // their counterparts there.
    jPanel12.setBounds(new Rectangle(5, 5, 465, 35));
    jPanel12.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel12.setLayout(null);
    // Each button in this copy calls the handler of the jPanel1 button at the same x position; for
    // example, jButton15 at x=430 calls jButton14_mouseReleased and inserts "]".
    jButton15.setText("]");
    jButton15.setBounds(new Rectangle(430, 5, 30, 25));
    jButton15.setMargin(new Insets(1, 1, 1, 1));
    jButton15.setFocusPainted(false);
    jButton15.setRequestFocusEnabled(false);
    jButton15.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton15.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton14_mouseReleased(e);
      }
    });
    jButton16.setText("[");
    jButton16.setBounds(new Rectangle(400, 5, 30, 25));
    jButton16.setMargin(new Insets(1, 1, 1, 1));
    jButton16.setFocusPainted(false);
    jButton16.setRequestFocusEnabled(false);
    jButton16.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton16.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton13_mouseReleased(e);
      }
    });
    jButton17.setText("~");
    jButton17.setBounds(new Rectangle(370, 5, 30, 25));
    jButton17.setMargin(new Insets(1, 1, 1, 1));
    jButton17.setFocusPainted(false);
    jButton17.setRequestFocusEnabled(false);
    jButton17.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton17.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton12_mouseReleased(e);
      }
    });
    jButton18.setText("≠");
    jButton18.setBounds(new Rectangle(340, 5, 30, 25));
    jButton18.setMargin(new Insets(1, 1, 1, 1));
    jButton18.setFocusPainted(false);
    jButton18.setRequestFocusEnabled(false);
    jButton18.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton18.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton11_mouseReleased(e);
      }
    });
    jButton19.setText("=");
    jButton19.setBounds(new Rectangle(310, 5, 30, 25));
    jButton19.setMargin(new Insets(1, 1, 1, 1));
    jButton19.setFocusPainted(false);
    jButton19.setRequestFocusEnabled(false);
    jButton19.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton19.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton10_mouseReleased(e);
      }
    });
    jButton20.setBounds(new Rectangle(265, 5, 30, 25));
    jButton20.setMargin(new Insets(1, 1, 1, 1));
    jButton20.setFocusPainted(false);
    jButton20.setRequestFocusEnabled(false);
    jButton20.setIcon(imageIconExpo);
    jButton20.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton9_mouseReleased(e);
      }
    });
    // The superscript keys in this copy use 14 points instead of the 15 used in jPanel1.
    jButton21.setText("³");
    jButton21.setBounds(new Rectangle(235, 5, 30, 25));
    jButton21.setMargin(new Insets(1, 1, 1, 1));
    jButton21.setFocusPainted(false);
    jButton21.setRequestFocusEnabled(false);
    jButton21.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton21.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton8_mouseReleased(e);
      }
    });
    jButton22.setText("²");
    jButton22.setBounds(new Rectangle(205, 5, 30, 25));
    jButton22.setMargin(new Insets(1, 1, 1, 1));
    jButton22.setFocusPainted(false);
    jButton22.setRequestFocusEnabled(false);
    jButton22.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton22.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton7_mouseReleased(e);
      }
    });
    jButton23.setText("¹");
    jButton23.setBounds(new Rectangle(175, 5, 30, 25));
    jButton23.setMargin(new Insets(1, 1, 1, 1));
    jButton23.setFocusPainted(false);
    jButton23.setRequestFocusEnabled(false);
    jButton23.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton23.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton6_mouseReleased(e);
      }
    });
    jButton24.setBounds(new Rectangle(145, 5, 30, 25));
    jButton24.setMargin(new Insets(1, 1, 1, 1));
    jButton24.setFocusPainted(false);
    jButton24.setRequestFocusEnabled(false);
    jButton24.setIcon(imageIconRac);
    jButton24.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton5_mouseReleased(e);
      }
    });
    jButton25.setBounds(new Rectangle(95, 5, 30, 25));
    jButton25.setMargin(new Insets(1, 1, 1, 1));
    jButton25.setFocusPainted(false);
    jButton25.setRequestFocusEnabled(false);
    jButton25.setIcon(imageIconFrac);
    jButton25.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton4_mouseReleased(e);
      }
    });
    jButton26.setText("×");
    jButton26.setBounds(new Rectangle(65, 5, 30, 25));
    jButton26.setMargin(new Insets(1, 1, 1, 1));
    jButton26.setFocusPainted(false);
    jButton26.setRequestFocusEnabled(false);
    jButton26.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton26.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton3_mouseReleased(e);
      }
    });
    jButton27.setText("-");
    jButton27.setBounds(new Rectangle(35, 5, 30, 25));
    jButton27.setMargin(new Insets(1, 1, 1, 1));
    jButton27.setFocusPainted(false);
    jButton27.setRequestFocusEnabled(false);
    jButton27.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton27.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton2_mouseReleased(e);
      }
    });
    // jButton30 at x=5 matches jButton1 and inserts "+" through the same handler.
    jButton30.setText("+");
    jButton30.setBounds(new Rectangle(5, 5, 30, 25));
    jButton30.setMargin(new Insets(1, 1, 1, 1));
    jButton30.setFocusPainted(false);
    jButton30.setRequestFocusEnabled(false);
    jButton30.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
    jButton30.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton1_mouseReleased(e);
      }
    });
    // The digit keys 1 to 9 follow "0" at 30-pixel steps: key n sits at x = 5 + 30n, so "5" is at
    // 155 and "9" at 275.
    jButton29.setText("1");
    jButton29.setBounds(new Rectangle(35, 5, 30, 25));
    jButton29.setMargin(new Insets(1, 1, 1, 1));
    jButton29.setFocusPainted(false);
    jButton29.setRequestFocusEnabled(false);
    jButton29.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton29_mouseReleased(e);
      }
    });
    jButton210.setText("2");
    jButton210.setBounds(new Rectangle(65, 5, 30, 25));
    jButton210.setMargin(new Insets(1, 1, 1, 1));
    jButton210.setFocusPainted(false);
    jButton210.setRequestFocusEnabled(false);
    jButton210.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton210_mouseReleased(e);
      }
    });
    jButton211.setText("3");
    jButton211.setBounds(new Rectangle(95, 5, 30, 25));
    jButton211.setMargin(new Insets(1, 1, 1, 1)) ;
    jButton211.setFocusPainted(false);
    jButton211.setRequestFocusEnabled(false);
    jButton211.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton211_mouseReleased(e);
      }
    });
    jButton212.setText("4");
    jButton212.setBounds(new Rectangle(125, 5, 30, 25));
    jButton212.setMargin(new Insets(1, 1, 1, 1));
    jButton212.setFocusPainted(false);
    jButton212.setRequestFocusEnabled(false);
    jButton212.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton212_mouseReleased(e);
      }
    });
    jButton218.setText("5");
    jButton218.setBounds(new Rectangle(155, 5, 30, 25));
    jButton218.setMargin(new Insets(1, 1, 1, 1));
    jButton218.setFocusPainted(false);
    jButton218.setRequestFocusEnabled(false);
    jButton218.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton218_mouseReleased(e);
      }
    });
    jButton219.setText("6");
    jButton219.setBounds(new Rectangle(185, 5, 30, 25));
    jButton219.setMargin(new Insets(1, 1, 1, 1));
    jButton219.setFocusPainted(false);
    jButton219.setRequestFocusEnabled(false);
    jButton219.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton219_mouseReleased(e);
      }
    });
    jButton220.setText("7");
    jButton220.setBounds(new Rectangle(215, 5, 30, 25));
    jButton220.setMargin(new Insets(1, 1, 1, 1)) ;
    jButton220.setFocusPainted(false);
    jButton220.setRequestFocusEnabled(false);
    jButton220.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton220_mouseReleased(e);
      }
    });
    jButton221.setText("8");
    jButton221.setBounds(new Rectangle(245, 5, 30, 25));
    jButton221.setMargin(new Insets(1, 1, 1, 1));
    jButton221.setFocusPainted(false);
    jButton221.setRequestFocusEnabled(false);
    jButton221.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton221_mouseReleased(e);
      }
    });
    jButton222.setText("9");
    jButton222.setBounds(new Rectangle(275, 5, 30, 25));
    jButton222.setMargin(new Insets(1, 1, 1, 1));
    jButton222.setFocusPainted(false);
    jButton222.setRequestFocusEnabled(false);
    jButton222.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton222_mouseReleased(e);
      }
    });
    // After "9" ends at 305, a 30-pixel gap separates "x" (335) and "y" (365) from the digits.
    jButton223.setText("x");
    jButton223.setBounds(new Rectangle(335, 5, 30, 25));
    jButton223.setMargin(new Insets(1, 1, 1, 1));
    jButton223.setFocusPainted(false);
    jButton223.setRequestFocusEnabled(false);
    jButton223.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton223_mouseReleased(e);
      }
    });
    jButton224.setText("y");
    jButton224.setBounds(new Rectangle(365, 5, 30, 25));
    jButton224.setMargin(new Insets(1, 1, 1, 1));
    jButton224.setFocusPainted(false);
    jButton224.setRequestFocusEnabled(false);
    jButton224.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton224_mouseReleased(e);
      }
    });
    // "a" and "b" sit at 420 and 450, after a 25-pixel gap from "y", which ends at 395.
    jButton225.setText("a");
    jButton225.setBounds(new Rectangle(420, 5, 30, 25));
    jButton225.setMargin(new Insets(1, 1, 1, 1));
    jButton225.setFocusPainted(false);
    jButton225.setRequestFocusEnabled(false);
    jButton225.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton225_mouseReleased(e);
      }
    });
    jButton226.setText("b");
    jButton226.setBounds(new Rectangle(450, 5, 30, 25));
    jButton226.setMargin(new Insets(1, 1, 1, 1));
    jButton226.setFocusPainted(false);
    jButton226.setRequestFocusEnabled(false);
    jButton226.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton226_mouseReleased(e);
      }
    });
    // "m" and "p" sit at 510 and 540, so "p" ends at 570, 5 pixels inside the 575-pixel strip.
    jButton227.setText("m");
    jButton227.setBounds(new Rectangle(510, 5, 30, 25));
    jButton227.setMargin(new Insets(1, 1, 1, 1));
    jButton227.setFocusPainted(false);
    jButton227.setRequestFocusEnabled(false);
    jButton227.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton227_mouseReleased(e);
      }
    });
    jButton228.setText("p");
    jButton228.setBounds(new Rectangle(540, 5, 30, 25));
    jButton228.setMargin(new Insets(1, 1, 1, 1)) ;
    jButton228.setFocusPainted(false);
    jButton228.setRequestFocusEnabled(false);
    jButton228.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton228_mouseReleased(e);
      }
    });
    // From here the tree is assembled: each strip goes into its outer frame, and each frame goes
    // into this panel. All components are configured before they are added.
    jPanel7.add(jPanel8, null);
    jPanel8.add(jButton213, null);
    jPanel8.add(jButton214, null);
    jPanel8.add(jButton215, null);
    jPanel8.add(jButton216, null);
    jPanel8.add(jButton217, null);
    jPanel9.add(jPanel10, null);
    jPanel10.add(jToggleButton18, null);
    jPanel10.add(jToggleButton19, null);
    jPanel10.add(jToggleButton110, null);
    jPanel11.add(jPanel12, null);
    jPanel12.add(jButton15, null);
    jPanel12.add(jButton16, null);
    jPanel12.add(jButton17, null);
    jPanel12.add(jButton18, null);
    jPanel12.add(jButton19, null);
    jPanel12.add(jButton20, null);
    jPanel12.add(jButton21, null);
    jPanel12.add(jButton22, null);
    jPanel12.add(jButton23, null);
    jPanel12.add(jButton24, null);
    jPanel12.add(jButton25, null);
    jPanel12.add(jButton26, null);
    jPanel12.add(jButton27, null);
    jPanel12.add(jButton30, null);
    // The top strip receives its keys in reverse order; with non-overlapping bounds, the order of
    // addition does not change what is drawn.
    jPanel6.add(jButton228, null);
    jPanel6.add(jButton227, null);
    jPanel6.add(jButton226, null);
    jPanel6.add(jButton225, null);
    jPanel6.add(jButton224, null);
    jPanel6.add(jButton223, null);
    jPanel6.add(jButton222, null);
    jPanel6.add(jButton221, null);
    jPanel6.add(jButton220, null);
    jPanel6.add(jButton219, null);
    jPanel6.add(jButton218, null);
    jPanel6.add(jButton212, null);
    jPanel6.add(jButton211, null);
    jPanel6.add(jButton210, null);
    jPanel6.add(jButton29, null);
    // The three 1x1 panels share the origin corner of jPanel6, where no key sits, because
    // jButton28 starts at x=5.
    jPanel6.add(jPanel11, null);
    jPanel6.add(jPanel9, null);
    jPanel6.add(jPanel7, null);
    jPanel6.add(jButton28, null);
    jPanel2.add(jToggleButton17, null);
    jPanel2.add(jToggleButton16, null);
    jPanel2.add(jToggleButton15, null);
    // The top band is attached to this panel first, then the lower-right band, then the lower-left
    // band; the three do not overlap.
    jPanel5.add(jPanel6, null);
    this.add(jPanel5, null);
    jPanel4.add(jPanel2, null);
    this.add(jPanel4, null);
    // jPanel1 is filled after jPanel3 is already part of this panel; Swing allows adding children
    // to a container that is already in a hierarchy before it is shown.
    jPanel3.add(jPanel1, null);
    this.add(jPanel3, null);
    jPanel1.add(jButton14, null);
    jPanel1.add(jButton13, null);
    jPanel1.add(jButton12, null);
    jPanel1.add(jButton11, null);
    jPanel1.add(jButton10, null);
    jPanel1.add(jButton9, null);
    jPanel1.add(jButton8, null);
    jPanel1.add(jButton7, null);
    jPanel1.add(jButton6, null);
    jPanel1.add(jButton5, null);
    jPanel1.add(jButton4, null);
    jPanel1.add(jButton3, null);
    jPanel1.add(jButton2, null);
    jPanel1.add(jButton1, null);
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jToggleButton15_mouseReleased(MouseEvent e) {
    // The branch treats a selected button as the mode the user has just chosen. Example: with
    // Texte active, clicking this toggle calls setModeDefault, which clears jToggleButton16 and
    // this button too, so the button is then reselected, painted white and mode becomes "Gomme".
    if(jToggleButton15.isSelected()){
      setModeDefault();
      // Reselecting is needed because setModeDefault has just cleared this button along with the
      // other two.
      jToggleButton15.setSelected(true);
      jToggleButton15.setBackground(Color.white);
      mode = "Gomme";
    }
    else{
      // When the click turns the toggle off, mode falls back to "Default" without calling
      // setModeDefault, because the other two toggles are already off. The grey used here is an
      // explicit RGB value (212, 208, 200).
      jToggleButton15.setBackground(new Color(212, 208, 200));
      mode = "Default";
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jToggleButton16_mouseReleased(MouseEvent e) {
    // This follows the same steps as the Gomme handler for jToggleButton16: clear all three
    // toggles, reselect this one, paint it white and set mode to "Texte".
    if(jToggleButton16.isSelected()){
      setModeDefault();
      jToggleButton16.setSelected(true);
      jToggleButton16.setBackground(Color.white);
      mode = "Texte";
    }
    else{
      // Turning this toggle off restores the same (212, 208, 200) grey as the Gomme toggle and
      // sets mode to "Default".
      jToggleButton16.setBackground(new Color(212, 208, 200));
      mode = "Default";
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jToggleButton17_mouseReleased(MouseEvent e) {
    // This follows the same steps for jToggleButton17 and sets mode to "Droite" when the button
    // ends up selected.
    if(jToggleButton17.isSelected()){
      setModeDefault();
      jToggleButton17.setSelected(true);
      jToggleButton17.setBackground(Color.white);
      mode = "Droite";
    }
    else{
      // Unlike the other two toggles, this one returns to SystemColor.activeCaptionBorder when
      // turned off, the same colour setModeDefault uses.
      jToggleButton17.setBackground(SystemColor.activeCaptionBorder);
      mode = "Default";
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton1_mouseReleased(MouseEvent e) {
    // The target component comes from the frame's static accessor; when it returns null, there is
    // no field to write into and the click does nothing.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      // The caret always lies between 0 and the text length, so both substring calls below get
      // valid bounds; any selected text is ignored, and the insertion goes at the caret.
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // The insertion is built from the text before the caret, then the new string, then the rest.
      // Example: text "2x" with the caret at 1 gives debut "2" and fin "x", so the result is
      // "2+x".
      temp = new StringBuffer().append(debut).append("+").append(fin).toString();
      // setText replaces the whole document, which loses the old caret place, so the caret must be
      // set again afterwards.
      jTextComponentTemp.setText(temp);
      // The caret moves forward by the length inserted; in the "2x" example, it goes from 1 to 2,
      // just after the "+".
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton2_mouseReleased(MouseEvent e) {
    // This uses the same splice-and-reset steps as the "+" key, with "-" as the inserted text.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: text "ab" with the caret at 2 gives debut "ab" and an empty fin, so the result is
      // "ab-".
      temp = new StringBuffer().append(debut).append("-").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton3_mouseReleased(MouseEvent e) {
    // This inserts the single character "×" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: text "34" with the caret at 1 becomes "3×4", and the caret moves to 2, between
      // "×" and "4".
      temp = new StringBuffer().append(debut).append("×").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton4_mouseReleased(MouseEvent e) {
    // This inserts a seven-character template of two empty bracket slots joined by "/".
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      temp = new StringBuffer().append(debut).append("[ ]/[ ]").append(fin).toString();
      jTextComponentTemp.setText(temp);
      // The caret moves only 1, not the seven characters inserted, so it lands just inside the
      // first slot. Example: empty text with the caret at 0 becomes "[ ]/[ ]", with the caret at
      // 1, between "[" and the space.
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton5_mouseReleased(MouseEvent e) {
    // This inserts "Rac[ ]", a label followed by one empty bracket slot.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      temp = new StringBuffer().append(debut).append("Rac[ ]").append(fin).toString();
      jTextComponentTemp.setText(temp);
      // The advance of 4 puts the caret just after "Rac[". Example: "x=" with the caret at 2
      // becomes "x=Rac[ ]", with the caret at 6, inside the slot.
      jTextComponentTemp.setCaretPosition(positionCurseur + 4);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton6_mouseReleased(MouseEvent e) {
    // This inserts the superscript character "¹" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "a" with the caret at 1 becomes "a¹", and the caret moves to 2, at the end.
      temp = new StringBuffer().append(debut).append("¹").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton7_mouseReleased(MouseEvent e) {
    // This inserts the superscript character "²" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "x+1" with the caret at 1 becomes "x²+1", and the caret moves to 2, just after
      // "²".
      temp = new StringBuffer().append(debut).append("²").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton8_mouseReleased(MouseEvent e) {
    // This inserts the superscript character "³" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "y" with the caret at 0 becomes "³y", and the caret moves to 1, before "y".
      temp = new StringBuffer().append(debut).append("³").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton9_mouseReleased(MouseEvent e) {
    // This inserts "^[ ]", a caret sign followed by an empty bracket slot.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      temp = new StringBuffer().append(debut).append("^[ ]").append(fin).toString();
      jTextComponentTemp.setText(temp);
      // The advance of 2 lands inside the slot after "^[". Example: "a" with the caret at 1
      // becomes "a^[ ]", with the caret at 3.
      jTextComponentTemp.setCaretPosition(positionCurseur + 2);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton10_mouseReleased(MouseEvent e) {
    // This inserts a single "=" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "x2" with the caret at 1 becomes "x=2", and the caret moves to 2.
      temp = new StringBuffer().append(debut).append("=").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton11_mouseReleased(MouseEvent e) {
    // This writes the two characters "!=" even though the button shows "≠".
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      temp = new StringBuffer().append(debut).append("!=").append(fin).toString();
      jTextComponentTemp.setText(temp);
      // The advance of 2 covers both inserted characters. Example: "ab" with the caret at 1
      // becomes "a!=b", with the caret at 3, before "b".
      jTextComponentTemp.setCaretPosition(positionCurseur + 2);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton12_mouseReleased(MouseEvent e) {
    // This inserts a single "~" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "ab" with the caret at 2 becomes "ab~", and the caret moves to 3, at the end.
      temp = new StringBuffer().append(debut).append("~").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton13_mouseReleased(MouseEvent e) {
    // This inserts a lone opening bracket; nothing here checks that brackets are balanced.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "a" with the caret at 1 becomes "a[", and the caret moves to 2, at the end.
      temp = new StringBuffer().append(debut).append("[").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton14_mouseReleased(MouseEvent e) {
    // This inserts a lone closing bracket, independent of any "[" before it.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "[a" with the caret at 2 becomes "[a]", and the caret moves to 3.
      temp = new StringBuffer().append(debut).append("]").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton28_mouseReleased(MouseEvent e) {
    // This inserts the digit "0"; the digit and letter handlers that follow differ only in the one
    // character they write.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "1" with the caret at 1 becomes "10", and the caret moves to 2.
      temp = new StringBuffer().append(debut).append("0").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton29_mouseReleased(MouseEvent e) {
    // This inserts "1" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "2" with the caret at 0 becomes "12", and the caret moves to 1, between the
      // digits.
      temp = new StringBuffer().append(debut).append("1").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton210_mouseReleased(MouseEvent e) {
    // This inserts "2" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "x" with the caret at 1 becomes "x2", and the caret moves to 2.
      temp = new StringBuffer().append(debut).append("2").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton211_mouseReleased(MouseEvent e) {
    // This inserts "3" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "12" with the caret at 1 becomes "132", and the caret moves to 2.
      temp = new StringBuffer().append(debut).append("3").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton212_mouseReleased(MouseEvent e) {
    // This inserts "4" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: empty text with the caret at 0 becomes "4", and the caret moves to 1.
      temp = new StringBuffer().append(debut).append("4").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton218_mouseReleased(MouseEvent e) {
    // This inserts "5" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "5" with the caret at 1 becomes "55", and the caret moves to 2.
      temp = new StringBuffer().append(debut).append("5").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton219_mouseReleased(MouseEvent e) {
    // This inserts "6" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "a+b" with the caret at 2 becomes "a+6b", and the caret moves to 3.
      temp = new StringBuffer().append(debut).append("6").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton220_mouseReleased(MouseEvent e) {
    // This inserts "7" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "=" with the caret at 0 becomes "7=", and the caret moves to 1.
      temp = new StringBuffer().append(debut).append("7").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton221_mouseReleased(MouseEvent e) {
    // This inserts "8" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "[ ]" with the caret at 1 becomes "[8 ]", and the caret moves to 2, before the
      // space.
      temp = new StringBuffer().append(debut).append("8").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton222_mouseReleased(MouseEvent e) {
    // This inserts "9" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "1" with the caret at 1 becomes "19", and the caret moves to 2.
      temp = new StringBuffer().append(debut).append("9").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton223_mouseReleased(MouseEvent e) {
    // This inserts the letter "x", a different character from the "×" written by jButton3.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "2" with the caret at 1 becomes "2x", and the caret moves to 2.
      temp = new StringBuffer().append(debut).append("x").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton224_mouseReleased(MouseEvent e) {
    // This inserts the letter "y" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "x+" with the caret at 2 becomes "x+y", and the caret moves to 3.
      temp = new StringBuffer().append(debut).append("y").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton225_mouseReleased(MouseEvent e) {
    // This inserts the letter "a" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "x" with the caret at 0 becomes "ax", and the caret moves to 1.
      temp = new StringBuffer().append(debut).append("a").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton226_mouseReleased(MouseEvent e) {
    // This inserts the letter "b" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "a+" with the caret at 2 becomes "a+b", and the caret moves to 3.
      temp = new StringBuffer().append(debut).append("b").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton227_mouseReleased(MouseEvent e) {
    // This inserts the letter "m" at the caret.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "x+p" with the caret at 0 becomes "mx+p", and the caret moves to 1.
      temp = new StringBuffer().append(debut).append("m").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }

  /**
   * Management function of mouse event
   *
   * @param e MouseEvent
   */
  private void jButton228_mouseReleased(MouseEvent e) {
    // This inserts the letter "p", the last key of the top strip.
    JTextComponent jTextComponentTemp = JFrameTest.getCurrentTextComponent();
    if (jTextComponentTemp != null){
      int positionCurseur = jTextComponentTemp.getCaretPosition();
      String temp = jTextComponentTemp.getText();
      String debut = temp.substring(0, positionCurseur);
      String fin = temp.substring(positionCurseur, temp.length());
      // Example: "mx+" with the caret at 3 becomes "mx+p", and the caret moves to 4, the new end
      // of the text.
      temp = new StringBuffer().append(debut).append("p").append(fin).toString();
      jTextComponentTemp.setText(temp);
      jTextComponentTemp.setCaretPosition(positionCurseur + 1);
    }
  }
}
