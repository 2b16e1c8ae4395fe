/*
 * Builds a palette of clickable words and digits that types into a text field obtained from a
 * linked JPanelQuestion11Par2. Thirty-seven buttons sit in four titled groups (verbs, nouns,
 * linking words, digits) placed with absolute coordinates. Each click asks the linked panel for a
 * field through getEnablejTextField and splices the button's label in at that field's caret. Word
 * buttons add a trailing space after the label and digit buttons do not, so numbers can be typed
 * digit by digit. setLanguage supplies the word labels and group titles, either from built-in
 * French strings or from a language file, and jbInit calls it once so the word buttons have text
 * before the first click.
 */
package Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Swing panel holding the four button groups, a saved cursor and the reference to the linked
 * panel. Nothing else is kept between clicks, so every click works on whatever field
 * getEnablejTextField returns at that moment.
 */
public class JPanelTermes extends JPanel {
  
  
  //composants JPanelTermes
  private JPanel jPanel1 = new JPanel();
  /**
   * Verb buttons of jPanel1, each 80 by 20 pixels, two per row: jButton1 and jButton2 on the first
   * row, jButton3 and jButton4 on the second, jButton5 and jButton6 on the third. Their text comes
   * only from setLanguage.
   */
  private JButton jButton1 = new JButton();
  private JButton jButton2 = new JButton();
  private JButton jButton3 = new JButton();
  private JButton jButton4 = new JButton();
  private JButton jButton5 = new JButton();
  private JButton jButton6 = new JButton();
  private JPanel jPanel2 = new JPanel();
  /**
   * Noun buttons of jPanel2. jButton7 spans both 80-pixel columns on the first row, and jButton8
   * to jButton17 follow in pairs, left then right, down five more rows.
   */
  private JButton jButton7 = new JButton();
  private JButton jButton8 = new JButton();
  private JButton jButton9 = new JButton();
  private JButton jButton10 = new JButton();
  private JButton jButton11 = new JButton();
  private JButton jButton12 = new JButton();
  private JButton jButton13 = new JButton();
  private JButton jButton14 = new JButton();
  private JButton jButton15 = new JButton();
  private JButton jButton16 = new JButton();
  private JButton jButton17 = new JButton();
  private JPanel jPanel3 = new JPanel();
  /**
   * Linking-word buttons of jPanel3, 35 pixels wide in two rows of five. The top row runs
   * jButton18, jButton19, jButton110, jButton111, jButton112 from left to right. The bottom row
   * runs jButton117, jButton116, jButton115, jButton114, jButton113 from left to right, so the
   * numbering reverses there.
   */
  private JButton jButton18 = new JButton();
  private JButton jButton19 = new JButton();
  private JButton jButton110 = new JButton();
  private JButton jButton111 = new JButton();
  private JButton jButton112 = new JButton();
  private JButton jButton113 = new JButton();
  private JButton jButton114 = new JButton();
  private JButton jButton115 = new JButton();
  private JButton jButton116 = new JButton();
  private JButton jButton117 = new JButton();
  private JPanel jPanel4 = new JPanel();
  /**
   * Digit buttons of jPanel4, whose text is fixed in jbInit and never changed by setLanguage. On
   * the top row, jButton121 is 0, jButton120 is 1, jButton1115 is 2, jButton1114 is 3 and
   * jButton1113 is 4. On the bottom row, jButton118, jButton119, jButton1110, jButton1111 and
   * jButton1112 carry 5 to 9.
   */
  private JButton jButton118 = new JButton();
  private JButton jButton119 = new JButton();
  private JButton jButton1110 = new JButton();
  private JButton jButton1111 = new JButton();
  private JButton jButton1112 = new JButton();
  private JButton jButton1113 = new JButton();
  private JButton jButton1114 = new JButton();
  private JButton jButton1115 = new JButton();
  private JButton jButton120 = new JButton();
  private JButton jButton121 = new JButton();
  
  
  //autres composants
  private Cursor cursorSave = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
  /**
   * Source of the target text field for every button. It stays null when the no-argument
   * constructor is used, and then every click handler returns without changing anything.
   */
  private JPanelQuestion11Par2 jPanelInteraction = null;
  
  
  //Constructeurs
  public JPanelTermes() {
    // jbInit declares Exception. Any failure is printed here instead of propagating, and the panel
    // keeps whatever components were configured before the failure.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  
  /**
   * Stores the linked panel before jbInit runs. jbInit itself never reads this reference; the
   * click handlers look it up afresh on each click.
   */
  public JPanelTermes(JPanelQuestion11Par2 panelInteraction) {
    jPanelInteraction = panelInteraction;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  
  /**
   * Builds the whole component tree under a null layout, so every panel and button needs explicit
   * bounds, and resizing the outer panel neither moves nor stretches anything. Inside the 230 by
   * 405 area, the groups stack vertically, each 205 wide at x 10: verbs at y 5 (height 90), nouns
   * at y 100 (150), linking words at y 255 (70) and digits at y 330 (70), ending at y 400.
   */
  private void jbInit() throws Exception {
    this.setSize(new Dimension(230, 405));
    this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    // The same peach colour is repeated on each sub-panel below, so the groups share the outer
    // panel's background.
    this.setBackground(new Color(255, 199, 148));
    // With no layout manager, the bounds set below are used as they are, and a component added
    // without its own setBounds keeps a zero size and stays invisible.
    this.setLayout(null);
    // The adapter only forwards entry and exit of this outer panel to this_mouseEntered and
    // this_mouseExited, which swap the cursor to a hand and back.
    this.addMouseListener(new MouseAdapter() {
      public void mouseEntered(MouseEvent e) {
        this_mouseEntered(e);
      }
      
      public void mouseExited(MouseEvent e) {
        this_mouseExited(e);
      }
    });
    // Sub-panel coordinates are relative to this panel, and button coordinates are relative to
    // their sub-panel, so a whole group moves by changing this one rectangle.
    jPanel1.setBounds(new Rectangle(10, 5, 205, 90));
    jPanel1.setBackground(new Color(255, 199, 148));
    // The border must stay a TitledBorder, because setLanguage casts getBorder() back to
    // TitledBorder to change the title. Any other border type here would make that cast throw
    // ClassCastException.
    jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Verbes",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0, 0, 132)));
    jPanel1.setLayout(null);
    // Buttons start 20 pixels down and in, below the border's title. The second column sits at x
    // 100, directly after this 80-wide button.
    jButton1.setBounds(new Rectangle(20, 20, 80, 20));
    jButton1.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton1.setForeground(new Color(0,0, 132));
    jButton1.setMargin(new Insets(2, 5, 2, 5));
    // With both focus flags off, no focus ring is drawn and a mouse press does not request
    // keyboard focus for the button, so the text field being edited keeps focus while words are
    // inserted.
    jButton1.setFocusPainted(false);
    jButton1.setRequestFocusEnabled(false);
    // Each button gets its own anonymous listener that forwards to a dedicated handler. A button
    // added later needs both a listener and a handler of its own, and its text must also be set in
    // setLanguage.
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    
    // Right-hand column of the verb grid: x 100, same row as jButton1.
    jButton2.setBounds(new Rectangle(100, 20, 80, 20));
    jButton2.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton2.setForeground(new Color(0, 0, 132));
    jButton2.setMargin(new Insets(2, 5, 2, 5));
    jButton2.setFocusPainted(false);
    jButton2.setRequestFocusEnabled(false);
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    
    jButton3.setBounds(new Rectangle(20, 40, 80, 20));
    jButton3.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton3.setMargin(new Insets(2, 5, 2, 5));
    jButton3.setForeground(new Color(0, 0,132));
    jButton3.setFocusPainted(false);
    jButton3.setRequestFocusEnabled(false);
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    
    jButton4.setBounds(new Rectangle(100, 40, 80, 20));
    jButton4.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton4.setForeground(new Color(0, 0, 132));
    jButton4.setMargin(new Insets(2, 5, 2, 5));
    jButton4.setFocusPainted(false);
    jButton4.setRequestFocusEnabled(false);
    jButton4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
      }
    });
    
    jButton5.setBounds(new Rectangle(20, 60, 80, 20));
    jButton5.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton5.setForeground(new Color(0, 0, 132));
    jButton5.setMargin(new Insets(2, 5, 2, 5));
    jButton5.setFocusPainted(false);
    jButton5.setRequestFocusEnabled(false);
    jButton5.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton5_actionPerformed(e);
      }
    });
    
    jButton6.setBounds(new Rectangle(100, 60, 80, 20));
    jButton6.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton6.setForeground(new Color(0, 0, 132));
    jButton6.setMargin(new Insets(2, 5, 2, 5));
    jButton6.setFocusPainted(false);
    jButton6.setRequestFocusEnabled(false);
    jButton6.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton6_actionPerformed(e);
      }
    });
    
    // Noun group: six rows of 20-pixel buttons from y 20 to y 140, inside a height of 150.
    jPanel2.setBounds(new Rectangle(10, 100, 205, 150));
    jPanel2.setBackground(new Color(255, 199, 148));
    jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Noms",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0, 0, 132)));
    jPanel2.setLayout(null);
    // jButton7 is 160 wide, twice the other noun buttons, so the longer French label "nombre de
    // départ" fits on one row across both columns.
    jButton7.setBounds(new Rectangle(20, 20, 160, 20));
    jButton7.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton7.setForeground(new Color(0,0,132));
    jButton7.setMargin(new Insets(2, 5, 2, 5));
    jButton7.setFocusPainted(false);
    jButton7.setRequestFocusEnabled(false);
    jButton7.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton7_actionPerformed(e);
      }
    });
    
    // From here the noun buttons alternate between x 20 and x 100, moving down 20 pixels after
    // each pair.
    jButton8.setBounds(new Rectangle(20, 40, 80, 20));
    jButton8.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton8.setForeground(new Color(0, 0, 132));
    jButton8.setMargin(new Insets(0, 5, 0, 5));
    jButton8.setFocusPainted(false);
    jButton8.setRequestFocusEnabled(false);
    jButton8.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton8_actionPerformed(e);
      }
    });
    
    jButton9.setBounds(new Rectangle(100, 40, 80, 20));
    jButton9.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton9.setForeground(new Color(0, 0, 132));
    jButton9.setMargin(new Insets(2, 5, 2, 5));
    jButton9.setFocusPainted(false);
    jButton9.setRequestFocusEnabled(false);
    jButton9.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton9_actionPerformed(e);
      }
    });
    
    jButton10.setBounds(new Rectangle(20, 60, 80, 20));
    jButton10.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton10.setForeground(new Color(0, 0, 132));
    jButton10.setMargin(new Insets(2, 5, 2, 5));
    jButton10.setFocusPainted(false);
    jButton10.setRequestFocusEnabled(false);
    jButton10.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton10_actionPerformed(e);
      }
    });
    
    jButton11.setBounds(new Rectangle(100, 60, 80, 20));
    jButton11.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton11.setForeground(new Color(0, 0, 132));
    jButton11.setMargin(new Insets(2, 5, 2, 5));
    jButton11.setFocusPainted(false);
    jButton11.setRequestFocusEnabled(false);
    jButton11.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton11_actionPerformed(e);
      }
    });
    
    jButton12.setBounds(new Rectangle(20, 80, 80, 20));
    jButton12.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton12.setForeground(new Color(0, 0, 132));
    jButton12.setMargin(new Insets(2, 5, 2, 5));
    jButton12.setFocusPainted(false);
    jButton12.setRequestFocusEnabled(false);
    jButton12.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton12_actionPerformed(e);
      }
    });
    
    jButton13.setBounds(new Rectangle(100, 80, 80, 20));
    jButton13.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton13.setForeground(new Color(0, 0, 132));
    jButton13.setMargin(new Insets(2, 5, 2, 5));
    jButton13.setFocusPainted(false);
    jButton13.setRequestFocusEnabled(false);
    jButton13.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton13_actionPerformed(e);
      }
    });
    
    jButton14.setBounds(new Rectangle(20, 100, 80, 20));
    jButton14.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton14.setForeground(new Color(0, 0, 132));
    jButton14.setMargin(new Insets(2, 5, 2, 5));
    jButton14.setFocusPainted(false);
    jButton14.setRequestFocusEnabled(false);
    jButton14.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton14_actionPerformed(e);
      }
    });
    
    jButton15.setBounds(new Rectangle(100, 100, 80, 20));
    jButton15.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton15.setForeground(new Color(0, 0, 132));
    jButton15.setMargin(new Insets(2, 5, 2, 5));
    jButton15.setFocusPainted(false);
    jButton15.setRequestFocusEnabled(false);
    jButton15.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton15_actionPerformed(e);
      }
    });
    
    jButton16.setBounds(new Rectangle(20, 120, 80, 20));
    jButton16.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton16.setForeground(new Color(0, 0, 132));
    jButton16.setMargin(new Insets(2, 5, 2, 5));
    jButton16.setFocusPainted(false);
    jButton16.setRequestFocusEnabled(false);
    jButton16.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton16_actionPerformed(e);
      }
    });
    
    jButton17.setBounds(new Rectangle(100, 120, 80, 20));
    jButton17.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton17.setForeground(new Color(0, 0, 132));
    jButton17.setMargin(new Insets(2, 5, 2, 5));
    jButton17.setFocusPainted(false);
    jButton17.setRequestFocusEnabled(false);
    jButton17.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton17_actionPerformed(e);
      }
    });
    
    // Third group: 70 high, enough for two rows of 20-pixel buttons below the title.
    jPanel3.setBounds(new Rectangle(10, 255, 205, 70));
    jPanel3.setBackground(new Color(255, 199, 148));
    jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Mots de liaison",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0, 0, 132)));
    jPanel3.setLayout(null);
    // Linking buttons step right by 35 pixels: 15, 50, 85, 120, 155. The last one ends at 190
    // inside the 205-wide group.
    jButton18.setBounds(new Rectangle(15, 20, 35, 20));
    jButton18.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton18.setForeground(new Color(0, 0, 132));
    // Zero margins leave the whole 35-pixel width to the label, for words such as "puis" or "sur".
    jButton18.setMargin(new Insets(0, 0, 0, 0));
    jButton18.setFocusPainted(false);
    jButton18.setRequestFocusEnabled(false);
    jButton18.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton18.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton18_actionPerformed(e);
      }
    });
    
    jButton19.setBounds(new Rectangle(50, 20, 35, 20));
    jButton19.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton19.setForeground(new Color(0, 0, 132));
    jButton19.setMargin(new Insets(0, 0, 0, 0));
    jButton19.setFocusPainted(false);
    jButton19.setRequestFocusEnabled(false);
    jButton19.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton19.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton19_actionPerformed(e);
      }
    });
    
    jButton110.setBounds(new Rectangle(85, 20, 35, 20));
    jButton110.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton110.setForeground(new Color(0, 0, 132));
    jButton110.setMargin(new Insets(0, 0, 0, 0));
    jButton110.setFocusPainted(false);
    jButton110.setRequestFocusEnabled(false);
    jButton110.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton110.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton110_actionPerformed(e);
      }
    });
    
    jButton111.setBounds(new Rectangle(120, 20, 35, 20));
    jButton111.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton111.setForeground(new Color(0, 0, 132));
    jButton111.setMargin(new Insets(0, 0, 0, 0));
    jButton111.setFocusPainted(false);
    jButton111.setRequestFocusEnabled(false);
    jButton111.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton111.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton111_actionPerformed(e);
      }
    });
    
    jButton112.setBounds(new Rectangle(155, 20, 35, 20));
    jButton112.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton112.setForeground(new Color(0, 0, 132));
    jButton112.setMargin(new Insets(0, 0, 0, 0));
    jButton112.setFocusPainted(false);
    jButton112.setRequestFocusEnabled(false);
    jButton112.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton112.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton112_actionPerformed(e);
      }
    });
    
    // jButton113 starts the bottom row at its right end, under jButton112. The following buttons
    // are placed leftward down to jButton117.
    jButton113.setBounds(new Rectangle(155, 40, 35, 20));
    jButton113.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton113.setForeground(new Color(0, 0, 132));
    jButton113.setMargin(new Insets(0, 0, 0, 0));
    jButton113.setFocusPainted(false);
    jButton113.setRequestFocusEnabled(false);
    jButton113.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton113.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton113_actionPerformed(e);
      }
    });
    
    jButton114.setBounds(new Rectangle(120, 40, 35, 20));
    jButton114.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton114.setForeground(new Color(0, 0, 132));
    jButton114.setMargin(new Insets(0, 0, 0, 0));
    jButton114.setFocusPainted(false);
    jButton114.setRequestFocusEnabled(false);
    jButton114.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton114.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton114_actionPerformed(e);
      }
    });
    
    jButton115.setBounds(new Rectangle(85, 40, 35, 20));
    jButton115.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton115.setForeground(new Color(0, 0, 132));
    jButton115.setMargin(new Insets(0, 0, 0, 0));
    jButton115.setFocusPainted(false);
    jButton115.setRequestFocusEnabled(false);
    jButton115.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton115.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton115_actionPerformed(e);
      }
    });
    
    jButton116.setBounds(new Rectangle(50, 40, 35, 20));
    jButton116.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton116.setForeground(new Color(0, 0, 132));
    jButton116.setMargin(new Insets(0, 0, 0, 0));
    jButton116.setFocusPainted(false);
    jButton116.setRequestFocusEnabled(false);
    jButton116.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton116.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton116_actionPerformed(e);
      }
    });
    
    // jButton117 closes the bottom row at its left end, directly under jButton18.
    jButton117.setBounds(new Rectangle(15, 40, 35, 20));
    jButton117.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton117.setForeground(new Color(0, 0, 132));
    jButton117.setMargin(new Insets(0, 0, 0, 0));
    jButton117.setFocusPainted(false);
    jButton117.setRequestFocusEnabled(false);
    jButton117.setHorizontalTextPosition(SwingConstants.CENTER);
    jButton117.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton117_actionPerformed(e);
      }
    });
    
    // Digit group, laid out on the same 35-pixel grid as the linking words, with 0 to 4 on top and
    // 5 to 9 below.
    jPanel4.setBounds(new Rectangle(10, 330, 205, 70));
    jPanel4.setBackground(new Color(255, 199, 148));
    jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Chiffres",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0, 0, 132)));
    jPanel4.setLayout(null);
    // Digit labels are set once here. setLanguage never touches jButton118 to jButton121 or
    // jButton1110 to jButton1115, so the digits read the same in every language.
    jButton118.setText("5");
    jButton118.setBounds(new Rectangle(15, 40, 35, 20));
    jButton118.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton118.setForeground(new Color(0, 0, 132));
    jButton118.setMargin(new Insets(0, 5, 0, 5));
    jButton118.setFocusPainted(false);
    jButton118.setRequestFocusEnabled(false);
    jButton118.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton118_actionPerformed(e);
      }
    });
    
    jButton119.setText("6");
    jButton119.setBounds(new Rectangle(50, 40, 35, 20));
    jButton119.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton119.setForeground(new Color(0, 0, 132));
    jButton119.setMargin(new Insets(2, 5, 2, 5));
    jButton119.setFocusPainted(false);
    jButton119.setRequestFocusEnabled(false);
    jButton119.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton119_actionPerformed(e);
      }
    });
    
    jButton1110.setText("7");
    jButton1110.setBounds(new Rectangle(85, 40, 35, 20));
    jButton1110.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton1110.setForeground(new Color(0, 0, 132));
    jButton1110.setMargin(new Insets(2, 5, 2, 5));
    jButton1110.setFocusPainted(false);
    jButton1110.setRequestFocusEnabled(false);
    jButton1110.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1110_actionPerformed(e);
      }
    });
    
    jButton1111.setText("8");
    jButton1111.setBounds(new Rectangle(120, 40, 35, 20));
    jButton1111.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton1111.setForeground(new Color(0, 0, 132));
    jButton1111.setMargin(new Insets(2, 5, 2, 5));
    jButton1111.setFocusPainted(false);
    jButton1111.setRequestFocusEnabled(false);
    jButton1111.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1111_actionPerformed(e);
      }
    });
    
    jButton1112.setText("9");
    jButton1112.setBounds(new Rectangle(155, 40, 35, 20));
    jButton1112.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton1112.setForeground(new Color(0, 0, 132));
    jButton1112.setMargin(new Insets(2, 5, 2, 5));
    jButton1112.setFocusPainted(false);
    jButton1112.setRequestFocusEnabled(false);
    jButton1112.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1112_actionPerformed(e);
      }
    });
    
    jButton1113.setText("4");
    jButton1113.setBounds(new Rectangle(155, 20, 35, 20));
    jButton1113.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton1113.setForeground(new Color(0, 0, 132));
    jButton1113.setMargin(new Insets(2, 5, 2, 5));
    jButton1113.setFocusPainted(false);
    jButton1113.setRequestFocusEnabled(false);
    jButton1113.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1113_actionPerformed(e);
      }
    });
    
    jButton1114.setText("3");
    jButton1114.setBounds(new Rectangle(120, 20, 35, 20));
    jButton1114.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton1114.setForeground(new Color(0, 0, 132));
    jButton1114.setMargin(new Insets(2, 5, 2, 5));
    jButton1114.setFocusPainted(false);
    jButton1114.setRequestFocusEnabled(false);
    jButton1114.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1114_actionPerformed(e);
      }
    });
    
    jButton1115.setText("2");
    jButton1115.setBounds(new Rectangle(85, 20, 35, 20));
    jButton1115.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton1115.setForeground(new Color(0, 0, 132));
    jButton1115.setMargin(new Insets(2, 5, 2, 5));
    jButton1115.setFocusPainted(false);
    jButton1115.setRequestFocusEnabled(false);
    jButton1115.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1115_actionPerformed(e);
      }
    });
    
    jButton120.setText("1");
    jButton120.setBounds(new Rectangle(50, 20, 35, 20));
    jButton120.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton120.setForeground(new Color(0, 0, 132));
    jButton120.setMargin(new Insets(2, 5, 2, 5));
    jButton120.setFocusPainted(false);
    jButton120.setRequestFocusEnabled(false);
    jButton120.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton120_actionPerformed(e);
      }
    });
    
    // jButton121 carries 0 at the top-left corner of the digit grid.
    jButton121.setText("0");
    jButton121.setBounds(new Rectangle(15, 20, 35, 20));
    jButton121.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButton121.setForeground(new Color(0, 0, 132));
    jButton121.setMargin(new Insets(2, 5, 2, 5));
    jButton121.setFocusPainted(false);
    jButton121.setRequestFocusEnabled(false);
    jButton121.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton121_actionPerformed(e);
      }
    });
    // Add order sets the z-order, with components added earlier painted on top. No bounds here
    // overlap, so the order has no visible effect.
    jPanel4.add(jButton118, null);
    jPanel4.add(jButton119, null);
    jPanel4.add(jButton1110, null);
    jPanel4.add(jButton1111, null);
    jPanel4.add(jButton1112, null);
    jPanel4.add(jButton1113, null);
    jPanel4.add(jButton1114, null);
    jPanel4.add(jButton1115, null);
    jPanel4.add(jButton120, null);
    jPanel4.add(jButton121, null);
    // The four groups are added to this panel in reverse order of their vertical position. Because
    // the groups do not overlap, this changes only their index in the container.
    this.add(jPanel4, null);
    this.add(jPanel3, null);
    this.add(jPanel2, null);
    jPanel3.add(jButton117, null);
    jPanel3.add(jButton116, null);
    jPanel3.add(jButton115, null);
    jPanel3.add(jButton114, null);
    jPanel3.add(jButton113, null);
    jPanel3.add(jButton112, null);
    jPanel3.add(jButton111, null);
    jPanel3.add(jButton110, null);
    jPanel3.add(jButton19, null);
    jPanel3.add(jButton18, null);
    jPanel2.add(jButton17, null);
    jPanel2.add(jButton16, null);
    jPanel2.add(jButton15, null);
    jPanel2.add(jButton14, null);
    jPanel2.add(jButton13, null);
    jPanel2.add(jButton12, null);
    jPanel2.add(jButton11, null);
    jPanel2.add(jButton10, null);
    jPanel2.add(jButton9, null);
    jPanel2.add(jButton8, null);
    jPanel2.add(jButton7, null);
    this.add(jPanel1, null);
    jPanel1.add(jButton6, null);
    jPanel1.add(jButton5, null);
    jPanel1.add(jButton4, null);
    jPanel1.add(jButton3, null);
    jPanel1.add(jButton2, null);
    // After this last add, jbInit finishes by calling setLanguage with "Francais". The word
    // buttons are created without text, and skipping that call would leave them blank with the
    // groups titled as in the constructor calls above.
    jPanel1.add(jButton1, null);
    
    //mise à jour de la langue
    setLanguage("Francais");
  }
  
  
  //Gestion des événements
  private void this_mouseEntered(MouseEvent e) {
    // Saves the current cursor before replacing it, so mouseExited can put it back. cursorSave
    // starts as the default cursor, so an exit without a preceding enter restores the default.
    cursorSave = getCursor();
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }
  
  /**
   * Restores the cursor that was in place when the pointer entered the panel.
   */
  private void this_mouseExited(MouseEvent e) {
    setCursor(cursorSave);
  }
  
  /**
   * Splices the label in at the caret, followed by one space. Example: text "abc" with the caret
   * at 1 and label "ajouter" gives "a" + "ajouter" + " " + "bc" = "aajouter bc". The caret then
   * moves to 1 + 7 + 1 = 9, just after the space.
   */
  private void jButton1_actionPerformed(ActionEvent e) {
    // No linked panel, as with the no-argument constructor, means the click is ignored.
    if(jPanelInteraction != null) {
      // The target field is fetched on every click, so a switch between fields in the linked panel
      // is followed with no extra bookkeeping here.
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      // When getEnablejTextField returns null, the click is ignored.
      if(jTextFieldSelec != null) {
        // The caret lies between 0 and the text length, so both substring calls are in range. At
        // the start debut is empty, and at the end fin is empty.
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton1.getText() + " " + fin;
        // setText replaces the whole text, so the caret is placed explicitly afterwards. The new
        // position is at most the old length plus label length plus one, which equals the new
        // length, so it is always valid.
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton1.getText().length() + 1);
      }
    }
  }
  
  /**
   * Verb to the right of jButton1 (French "diviser"). Same insertion: label, one space, caret
   * after the space.
   */
  private void jButton2_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton2.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton2.getText().length() + 1);
      }
    }
  }
  
  /**
   * Left verb of the second row (French "retrancher"). On an empty field with the caret at 0 it
   * yields "retrancher " with the caret at 11.
   */
  private void jButton3_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton3.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton3.getText().length() + 1);
      }
    }
  }
  
  /**
   * Right verb of the second row (French "prendre"). With "x " and the caret at 2 it yields "x
   * prendre " with the caret at 10.
   */
  private void jButton4_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton4.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton4.getText().length() + 1);
      }
    }
  }
  
  /**
   * Left verb of the third row (French "multiplier"); label plus a trailing space at the caret.
   */
  private void jButton5_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton5.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton5.getText().length() + 1);
      }
    }
  }
  
  /**
   * Right verb of the third row (French "mettre"). Text after the caret is kept intact behind the
   * inserted "mettre ".
   */
  private void jButton6_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton6.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton6.getText().length() + 1);
      }
    }
  }
  
  /**
   * Wide noun button (French "nombre de départ"). The multi-word label goes in as one piece, and
   * the caret advances by its 16 characters plus the space, 17 in all.
   */
  private void jButton7_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton7.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton7.getText().length() + 1);
      }
    }
  }
  
  /**
   * Noun at the left of the second row (French "expression"); label and a space inserted at the
   * caret.
   */
  private void jButton8_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton8.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton8.getText().length() + 1);
      }
    }
  }
  
  /**
   * Noun "carré" in French. Length counts characters, not bytes, so the accented letter counts
   * once and the caret advances by 5 + 1 = 6.
   */
  private void jButton9_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton9.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton9.getText().length() + 1);
      }
    }
  }
  
  /**
   * Left noun of the third row (French "nombre"); same splice and caret rule as the other word
   * buttons.
   */
  private void jButton10_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton10.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton10.getText().length() + 1);
      }
    }
  }
  
  /**
   * Right noun of the third row (French "cube"). Clicking it twice with no typing in between
   * yields "cube cube ".
   */
  private void jButton11_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton11.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton11.getText().length() + 1);
      }
    }
  }
  
  /**
   * Left noun of the fourth row (French "résultat"); inserted with a trailing space.
   */
  private void jButton12_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton12.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton12.getText().length() + 1);
      }
    }
  }
  
  /**
   * Right noun of the fourth row (French "exposant"); label plus space at the caret.
   */
  private void jButton13_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton13.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton13.getText().length() + 1);
      }
    }
  }
  
  /**
   * Left noun of the fifth row (French "inverse"); the caret ends after the added space.
   */
  private void jButton14_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton14.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton14.getText().length() + 1);
      }
    }
  }
  
  /**
   * Right noun of the fifth row (French "double"); same behaviour as the other word buttons.
   */
  private void jButton15_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton15.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton15.getText().length() + 1);
      }
    }
  }
  
  /**
   * Left noun of the last row (French "opposé"); label and space inserted at the caret.
   */
  private void jButton16_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton16.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton16.getText().length() + 1);
      }
    }
  }
  
  /**
   * Right noun of the last row (French "triple"), the final noun handler.
   */
  private void jButton17_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton17.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton17.getText().length() + 1);
      }
    }
  }
  
  /**
   * First linking word (French "et"). In "a b" with the caret at 2 it yields "a et b", and the
   * caret moves to 2 + 2 + 1 = 5.
   */
  private void jButton18_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton18.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton18.getText().length() + 1);
      }
    }
  }
  
  /**
   * Second linking word on the top row (French "par"); label plus a space.
   */
  private void jButton19_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton19.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton19.getText().length() + 1);
      }
    }
  }
  
  /**
   * Middle of the top row (French "le"); same insertion rule.
   */
  private void jButton110_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton110.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton110.getText().length() + 1);
      }
    }
  }
  
  /**
   * Fourth on the top row (French "de"); label plus a space at the caret.
   */
  private void jButton111_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton111.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton111.getText().length() + 1);
      }
    }
  }
  
  /**
   * Right end of the top row (French "à"); the single accented character advances the caret by 2
   * including the space.
   */
  private void jButton112_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton112.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton112.getText().length() + 1);
      }
    }
  }
  
  /**
   * Left end of the bottom row (French "puis"), placed under jButton18 despite its number.
   */
  private void jButton117_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton117.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton117.getText().length() + 1);
      }
    }
  }
  
  /**
   * Second from the left on the bottom row (French "sur"); label plus a space.
   */
  private void jButton116_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton116.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton116.getText().length() + 1);
      }
    }
  }
  
  /**
   * Middle of the bottom row (French "l'"). Like every word button, it inserts its label followed
   * by one space.
   */
  private void jButton115_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton115.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton115.getText().length() + 1);
      }
    }
  }
  
  /**
   * Fourth from the left on the bottom row (French "du"); same splice and caret rule.
   */
  private void jButton114_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton114.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton114.getText().length() + 1);
      }
    }
  }
  
  /**
   * Right end of the bottom row (French "au"), the last linking-word handler.
   */
  private void jButton113_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton113.getText() + " " + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton113.getText().length() + 1);
      }
    }
  }
  
  /**
   * Digit 0. Digit handlers insert the label alone, with no trailing space, so repeated clicks
   * build a number. With "12" and the caret at 2 it yields "120" with the caret at 3.
   */
  private void jButton121_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        // No space is appended here, unlike the word buttons, and the caret advance below drops
        // the extra 1 to match.
        temp = debut + jButton121.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton121.getText().length());
      }
    }
  }
  
  /**
   * Digit 1. The caret advances by exactly one character.
   */
  private void jButton120_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton120.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton120.getText().length());
      }
    }
  }
  
  /**
   * Digit 2; inserted without a space, so digits typed in a row join up.
   */
  private void jButton1115_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton1115.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton1115.getText().length());
      }
    }
  }
  
  /**
   * Digit 3. With "1" and the caret at 0 it yields "31" with the caret at 1.
   */
  private void jButton1114_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton1114.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton1114.getText().length());
      }
    }
  }
  
  /**
   * Digit 4, last on the top row; inserted without a trailing space.
   */
  private void jButton1113_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton1113.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton1113.getText().length());
      }
    }
  }
  
  /**
   * Digit 5, first on the bottom row; same no-space insertion.
   */
  private void jButton118_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton118.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton118.getText().length());
      }
    }
  }
  
  /**
   * Digit 6. Inserted in the middle of "55" at caret 1 it gives "565", with the caret at 2.
   */
  private void jButton119_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton119.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton119.getText().length());
      }
    }
  }
  
  /**
   * Digit 7; caret moves one place past the inserted digit.
   */
  private void jButton1110_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton1110.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton1110.getText().length());
      }
    }
  }
  
  /**
   * Digit 8; inserted with no space, like the other digits.
   */
  private void jButton1111_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton1111.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton1111.getText().length());
      }
    }
  }
  
  /**
   * Digit 9, last digit handler, at the right end of the bottom row.
   */
  private void jButton1112_actionPerformed(ActionEvent e) {
    if(jPanelInteraction != null) {
      JTextField jTextFieldSelec = jPanelInteraction.getEnablejTextField();
      if(jTextFieldSelec != null) {
        int positionCurseur = jTextFieldSelec.getCaretPosition();
        String temp = jTextFieldSelec.getText();
        String debut = temp.substring(0, positionCurseur);
        String fin = temp.substring(positionCurseur, temp.length());
        temp = debut + jButton1112.getText() + fin;
        jTextFieldSelec.setText(temp);
        jTextFieldSelec.setCaretPosition(positionCurseur + jButton1112.getText().length());
      }
    }
  }
  
  
  //utilisation de la langue
  public boolean setLanguage(String language) {
    // language must not be null, because equals is called on it. Only the exact, case-sensitive
    // string "Francais" selects the built-in labels without reading any file.
    if(!language.equals("Francais")) {
      try {
        // Reads Languages/<language>.lg relative to the working directory. A missing file throws
        // FileNotFoundException, an IOException caught below. InputStreamReader without a charset
        // decodes with the platform default charset.
        FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
        BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
        String stemp;
        // Scans line by line for a line equal to "[E11P2]". Reaching end of file first throws
        // EOFException, so a file lacking this section falls back to French. Extra spaces around
        // the marker stop it matching.
        do {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while(!stemp.equals("[E11P2]"));
        for(int i=0;i<8;i++) {
          stemp = languageToLoad.readLine();
        }
        // From here the lines are consumed in a fixed order: verb title, six verbs, noun title,
        // eleven nouns, linking title, ten linking words, digit title, 31 lines in all. Any change
        // to the file layout must be matched by moving a read here.
        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel1.getBorder()).setTitle(stemp);
        // Verbs are read in field order jButton1 to jButton6, which is left then right on each row
        // of the grid.
        stemp = languageToLoad.readLine();
        jButton1.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton2.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton3.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton4.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton5.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton6.setText(stemp);
        // Noun group title, then jButton7 to jButton17. The first noun label lands on the wide
        // button.
        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
        stemp = languageToLoad.readLine();
        jButton7.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton8.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton9.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton10.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton11.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton12.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton13.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton14.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton15.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton16.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton17.setText(stemp);
        // Linking title, then jButton18 to jButton117 in numeric order. Since the bottom row is
        // placed leftward from jButton113, the sixth linking word shows at the bottom right and
        // the tenth at the bottom left.
        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel3.getBorder()).setTitle(stemp);
        stemp = languageToLoad.readLine();
        jButton18.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton19.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton110.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton111.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton112.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton113.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton114.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton115.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton116.setText(stemp);
        stemp = languageToLoad.readLine();
        jButton117.setText(stemp);
        // The last line used is the digit group title; digit labels are never read from the file.
        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel4.getBorder()).setTitle(stemp);
        // True only when the marker was found and every read completed without an IOException.
        return true;
      }
      catch(IOException e1) {
        // Any IOException, whether a missing file, missing marker or read error, restores all
        // French labels, overwriting any already taken from the file, and reports false.
        setLanguage("Francais");
        return false;
      }
    }
    else {
      ((TitledBorder)jPanel1.getBorder()).setTitle("Verbes");
      jButton1.setText("ajouter");
      jButton2.setText("diviser");
      jButton3.setText("retrancher");
      jButton4.setText("prendre");
      jButton5.setText("multiplier");
      jButton6.setText("mettre");
      ((TitledBorder)jPanel2.getBorder()).setTitle("Noms");
      // This is the label that needs jButton7's double width.
      jButton7.setText("nombre de d\u00e9part");
      jButton8.setText("expression");
      jButton9.setText("carr\u00e9");
      jButton10.setText("nombre");
      jButton11.setText("cube");
      jButton12.setText("r\u00e9sultat");
      jButton13.setText("exposant");
      jButton14.setText("inverse");
      jButton15.setText("double");
      jButton16.setText("oppos\u00e9");
      jButton17.setText("triple");
      ((TitledBorder)jPanel3.getBorder()).setTitle("Mots de liaison");
      // Linking words follow the numeric field order, matching the order in which a language file
      // supplies them.
      jButton18.setText("et");
      jButton19.setText("par");
      jButton110.setText("le");
      jButton111.setText("de");
      jButton112.setText("\u00e0");
      jButton113.setText("au");
      jButton114.setText("du");
      jButton115.setText("l'");
      jButton116.setText("sur");
      jButton117.setText("puis");
      ((TitledBorder)jPanel4.getBorder()).setTitle("Chiffres");
      // The built-in branch reads no file and cannot fail, so it returns true.
      return true;
    }
  }
}
