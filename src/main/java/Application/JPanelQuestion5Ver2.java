/*
 * Builds a fixed-position Swing panel for one question of a questionnaire. The left column shows
 * eight expression images, and each one has a radio button in a sum-of-terms column and another in
 * a product-of-factors column, all placed under a block of worked examples. Paired change
 * listeners stop a row from having both buttons selected, though a row may have neither. getResult
 * encodes the sixteen selections as an "[E05]" section holding one line of 0/1 digits, and
 * loadTest reads that same section from a file back into the buttons. setLanguage relabels the
 * headers and example text, either with built-in French or from the "[E05]" section of a language
 * file, and jbInit calls it once as its last step.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * All widgets are fields so that reset, getResult, loadTest and setLanguage can reach them after
 * jbInit has placed them. The panel uses absolute positioning, so every child is given explicit
 * bounds rather than being arranged by a layout manager.
 */
public class JPanelQuestion5Ver2 extends JPanel {

  /**
   * jLabel1 and jLabel2 are the column headers. jLabel3 to jLabel10 hold the eight expression
   * images, and jLabel11 shows the background image behind the example block.
   */
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();
  private JLabel jLabel4 = new JLabel();
  private JLabel jLabel5 = new JLabel();
  private JLabel jLabel6 = new JLabel();
  private JLabel jLabel7 = new JLabel();
  private JLabel jLabel8 = new JLabel();
  private JLabel jLabel9 = new JLabel();
  private JLabel jLabel10 = new JLabel();
  private JLabel jLabel11 = new JLabel();
  /**
   * jPanel1, jPanel8, jPanel14, jPanel20, jPanel26, jPanel32, jPanel38 and jPanel44 are the
   * left-column row cells, from row 1 at y = 180 to row 8 at y = 355. The other panels declared
   * among them are nested inside those cells.
   */
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel8 = new JPanel();
  private JPanel jPanel9 = new JPanel();
  private JPanel jPanel10 = new JPanel();
  private JPanel jPanel11 = new JPanel();
  private JPanel jPanel12 = new JPanel();
  private JPanel jPanel13 = new JPanel();
  private JLabel jLabel18 = new JLabel();
  private JLabel jLabel19 = new JLabel();
  private JLabel jLabel110 = new JLabel();
  private JLabel jLabel111 = new JLabel();
  private JLabel jLabel112 = new JLabel();
  private JPanel jPanel14 = new JPanel();
  private JPanel jPanel15 = new JPanel();
  private JPanel jPanel16 = new JPanel();
  private JPanel jPanel17 = new JPanel();
  private JPanel jPanel18 = new JPanel();
  private JPanel jPanel19 = new JPanel();
  private JLabel jLabel113 = new JLabel();
  private JLabel jLabel114 = new JLabel();
  private JLabel jLabel115 = new JLabel();
  private JLabel jLabel116 = new JLabel();
  private JLabel jLabel117 = new JLabel();
  private JPanel jPanel20 = new JPanel();
  private JPanel jPanel21 = new JPanel();
  private JPanel jPanel22 = new JPanel();
  private JPanel jPanel23 = new JPanel();
  private JPanel jPanel24 = new JPanel();
  private JPanel jPanel25 = new JPanel();
  private JLabel jLabel118 = new JLabel();
  private JLabel jLabel119 = new JLabel();
  private JLabel jLabel120 = new JLabel();
  private JLabel jLabel121 = new JLabel();
  private JLabel jLabel122 = new JLabel();
  private JPanel jPanel26 = new JPanel();
  private JPanel jPanel27 = new JPanel();
  private JPanel jPanel28 = new JPanel();
  private JPanel jPanel29 = new JPanel();
  private JPanel jPanel30 = new JPanel();
  private JPanel jPanel31 = new JPanel();
  private JLabel jLabel123 = new JLabel();
  private JLabel jLabel124 = new JLabel();
  private JLabel jLabel125 = new JLabel();
  private JLabel jLabel126 = new JLabel();
  private JLabel jLabel127 = new JLabel();
  private JPanel jPanel32 = new JPanel();
  private JPanel jPanel33 = new JPanel();
  private JPanel jPanel34 = new JPanel();
  private JPanel jPanel35 = new JPanel();
  private JPanel jPanel36 = new JPanel();
  private JPanel jPanel37 = new JPanel();
  private JLabel jLabel128 = new JLabel();
  private JLabel jLabel129 = new JLabel();
  private JLabel jLabel130 = new JLabel();
  private JLabel jLabel131 = new JLabel();
  private JLabel jLabel132 = new JLabel();
  private JPanel jPanel38 = new JPanel();
  private JPanel jPanel39 = new JPanel();
  private JPanel jPanel40 = new JPanel();
  private JPanel jPanel41 = new JPanel();
  private JPanel jPanel42 = new JPanel();
  private JPanel jPanel43 = new JPanel();
  private JLabel jLabel133 = new JLabel();
  private JLabel jLabel134 = new JLabel();
  private JLabel jLabel135 = new JLabel();
  private JLabel jLabel136 = new JLabel();
  private JLabel jLabel137 = new JLabel();
  private JPanel jPanel44 = new JPanel();
  private JPanel jPanel45 = new JPanel();
  private JPanel jPanel46 = new JPanel();
  private JPanel jPanel47 = new JPanel();
  private JPanel jPanel48 = new JPanel();
  private JPanel jPanel49 = new JPanel();
  private JLabel jLabel138 = new JLabel();
  private JLabel jLabel139 = new JLabel();
  private JLabel jLabel140 = new JLabel();
  private JLabel jLabel141 = new JLabel();
  private JLabel jLabel142 = new JLabel();
  /**
   * jPanel2 and jPanel3 are the row-1 answer cells. jPanel2, in the sum column, holds
   * jRadioButton1, and jPanel3, in the product column, holds jRadioButton9.
   */
  private JPanel jPanel2 = new JPanel();
  private JPanel jPanel3 = new JPanel();
  /**
   * Buttons jRadioButton1 to jRadioButton8 mean "sum" for rows 1 to 8, and jRadioButton9 to
   * jRadioButton16 mean "product" for the same rows. So button k and button k + 8 share row k, and
   * the listeners, getResult and loadTest all depend on this numbering.
   */
  private JRadioButton jRadioButton9 = new JRadioButton();
  private JRadioButton jRadioButton10 = new JRadioButton();
  private JRadioButton jRadioButton11 = new JRadioButton();
  private JRadioButton jRadioButton12 = new JRadioButton();
  private JRadioButton jRadioButton13 = new JRadioButton();
  private JRadioButton jRadioButton14 = new JRadioButton();
  private JRadioButton jRadioButton15 = new JRadioButton();
  private JRadioButton jRadioButton16 = new JRadioButton();
  /**
   * These text areas make up the example block above the grid, and jTextArea4 carries the
   * instruction line below it. Most are made transparent so the background image drawn under them
   * stays visible.
   */
  private JTextArea jTextArea1 = new JTextArea();
  private JTextArea jTextArea2 = new JTextArea();
  private JTextArea jTextArea4 = new JTextArea();
  private JRadioButton jRadioButton8 = new JRadioButton();
  private JRadioButton jRadioButton7 = new JRadioButton();
  private JRadioButton jRadioButton6 = new JRadioButton();
  private JRadioButton jRadioButton5 = new JRadioButton();
  private JRadioButton jRadioButton4 = new JRadioButton();
  private JRadioButton jRadioButton3 = new JRadioButton();
  private JRadioButton jRadioButton2 = new JRadioButton();
  private JRadioButton jRadioButton1 = new JRadioButton();
  /**
   * jPanel4 to jPanel7 and jPanel50 to jPanel52 continue the sum column for rows 2 to 8. jPanel53
   * to jPanel59 continue the product column for the same rows.
   */
  private JPanel jPanel4 = new JPanel();
  private JPanel jPanel5 = new JPanel();
  private JPanel jPanel6 = new JPanel();
  private JPanel jPanel7 = new JPanel();
  private JPanel jPanel50 = new JPanel();
  private JPanel jPanel51 = new JPanel();
  private JPanel jPanel52 = new JPanel();
  private JPanel jPanel53 = new JPanel();
  private JPanel jPanel54 = new JPanel();
  private JPanel jPanel55 = new JPanel();
  private JPanel jPanel56 = new JPanel();
  private JPanel jPanel57 = new JPanel();
  private JPanel jPanel58 = new JPanel();
  private JPanel jPanel59 = new JPanel();
  /**
   * Together with jTextArea2 and jTextArea3, these areas form three example lines at y = 34, 54
   * and 74. Each line holds an expression, a sentence saying whether it is a sum or a product, its
   * first part, a connector word and its second part.
   */
  private JTextArea jTextArea5 = new JTextArea();
  private JTextArea jTextArea6 = new JTextArea();
  private JTextArea jTextArea7 = new JTextArea();
  private JTextArea jTextArea8 = new JTextArea();
  private JTextArea jTextArea9 = new JTextArea();
  private JTextArea jTextArea10 = new JTextArea();
  private JTextArea jTextArea11 = new JTextArea();
  private JTextArea jTextArea12 = new JTextArea();
  private JTextArea jTextArea13 = new JTextArea();
  private JTextArea jTextArea14 = new JTextArea();
  private JTextArea jTextArea15 = new JTextArea();
  private JTextArea jTextArea16 = new JTextArea();
  private JTextArea jTextArea17 = new JTextArea();
  private JTextArea jTextArea3 = new JTextArea();

  /**
   * These are the row images, loaded by relative path from the working directory when the panel is
   * created. ImageIcon does not throw when a file is missing; the label then shows no image.
   */
  ImageIcon imageIconExp1 = new ImageIcon("Images//q5exp1.gif");
  ImageIcon imageIconExp2 = new ImageIcon("Images//q5exp2.gif");
  ImageIcon imageIconExp3 = new ImageIcon("Images//q5exp3.gif");
  ImageIcon imageIconExp4 = new ImageIcon("Images//q5exp4.gif");
  ImageIcon imageIconExp5 = new ImageIcon("Images//q5exp5.gif");
  ImageIcon imageIconExp6 = new ImageIcon("Images//q5exp6.gif");
  ImageIcon imageIconExp7 = new ImageIcon("Images//q5exp7.gif");
  ImageIcon imageIconExp8 = new ImageIcon("Images//q5exp8.gif");

  /**
   * Constructor.
   */
  public JPanelQuestion5Ver2() {
    // jbInit performs all construction, and any exception it throws is only printed. The panel
    // object is therefore still created, possibly with only part of its widgets configured.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Component initialization.
   */
  private void jbInit()
              throws Exception {
    // The header labels sit above the answer columns: jLabel1 over the sum column at x = 270 and
    // jLabel2 over the product column at x = 405. Both are 135 px wide to match the cells below.
    jLabel1.setBounds(new Rectangle(270, 150, 135, 30));
    jLabel1.setForeground(new Color(0, 0, 132));
    // 690 x 440 leaves room for the farthest cells: the product column ends at x = 405 + 135 = 540
    // and the last row at y = 355 + 25 = 380.
    this.setSize(new Dimension(690, 440));
    jLabel1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 13));
    // Every cell on the panel uses this same border.
    jLabel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    // jLabel2 is styled exactly like jLabel1 so that both headers look the same above their
    // columns.
    jLabel2.setBounds(new Rectangle(405, 150, 135, 30));
    jLabel2.setForeground(new Color(0, 0, 132));
    jLabel2.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 13));
    jLabel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
    // Each expression label fills its 175 x 25 row cell, starting at the cell's own origin. This
    // works because every row cell has a null layout and so keeps child bounds as given.
    jLabel3.setBounds(new Rectangle(0, 0, 175, 25));
    jLabel3.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setIcon(imageIconExp1);
    jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
    // jLabel4 takes image 2 and goes into jPanel8, the row-2 cell at y = 205.
    jLabel4.setBounds(new Rectangle(0, 0, 175, 25));
    jLabel4.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setIcon(imageIconExp2);
    jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
    // jLabel5 takes image 3 for row 3 (jPanel14), and jLabel6 takes image 4 for row 4 (jPanel20).
    jLabel5.setBounds(new Rectangle(0, 0, 175, 25));
    jLabel5.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setIcon(imageIconExp3);
    jLabel5.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel6.setBounds(new Rectangle(0, 0, 175, 25));
    jLabel6.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel6.setIcon(imageIconExp4);
    jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel7.setBounds(new Rectangle(0, 0, 175, 25));
    jLabel7.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
    // jLabel7 takes image 8 and sits in jPanel44, the bottom row. jLabel8, jLabel9 and jLabel10
    // likewise take images 7, 6 and 5 for rows 7, 6 and 5. Rows 5 to 8 therefore show images 5 to
    // 8 from top to bottom, even though the label numbers run in reverse.
    jLabel7.setIcon(imageIconExp8);
    jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel8.setBounds(new Rectangle(0, 0, 175, 25));
    jLabel8.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel8.setIcon(imageIconExp7);
    jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel9.setBounds(new Rectangle(0, 0, 175, 25));
    jLabel9.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel9.setIcon(imageIconExp6);
    jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel10.setBounds(new Rectangle(0, 0, 175, 25));
    jLabel10.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel10.setIcon(imageIconExp5);
    jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
    // The background area spans x = 48 to 643 and y = 29 to 129. It covers all three example lines
    // and the instruction line at y = 109.
    jLabel11.setBounds(new Rectangle(48, 29, 595, 100));
    jLabel11.setIcon(JFrameTest.imageIconFondQuestion);
    // The background image is pinned to the top-left corner of its 595 x 100 area.
    jLabel11.setVerticalAlignment(SwingConstants.TOP);
    jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
    // This is the row-1 cell of the left column. Each later row cell is 25 px lower, so row r
    // starts at y = 180 + 25 * (r - 1); for example, row 8 starts at y = 355.
    jPanel1.setBounds(new Rectangle(95, 180, 175, 25));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    // The null layout lets the expression label added to this cell keep the bounds set on it.
    jPanel1.setLayout((null));
    jPanel8.setBounds(new Rectangle(95, 205, 175, 25));
    jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel8.setLayout((null));
    jPanel9.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel9.setLayout((null));
    jPanel10.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel10.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel10.setLayout((null));
    jPanel11.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel11.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel11.setLayout((null));
    jPanel12.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel12.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel12.setLayout((null));
    jPanel13.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel13.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel13.setLayout((null));
    jLabel18.setText("-2(x - 3)(x - 1)");
    jLabel18.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel18.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel19.setText("-2(x - 3)(x - 1)");
    jLabel19.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel19.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel110.setText("-2(x - 3)(x - 1)");
    jLabel110.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel110.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel111.setText("-2(x - 3)(x - 1)");
    jLabel111.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel111.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel112.setText("-2(x - 3)(x - 1)");
    jLabel112.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel112.setFont(new Font("Dialog", Font.PLAIN, 13));
    // This is the row-3 cell, at y = 230 on the 25 px grid. Rows 4 to 8 follow at y = 255, 280,
    // 305, 330 and 355.
    jPanel14.setBounds(new Rectangle(95, 230, 175, 25));
    jPanel14.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel14.setLayout((null));
    jPanel15.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel15.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel15.setLayout((null));
    jPanel16.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel16.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel16.setLayout((null));
    jPanel17.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel17.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel17.setLayout((null));
    jPanel18.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel18.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel18.setLayout((null));
    jPanel19.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel19.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel19.setLayout((null));
    jLabel113.setText("-2(x - 3)(x - 1)");
    jLabel113.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel113.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel114.setText("-2(x - 3)(x - 1)");
    jLabel114.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel114.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel115.setText("-2(x - 3)(x - 1)");
    jLabel115.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel115.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel116.setText("-2(x - 3)(x - 1)");
    jLabel116.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel116.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel117.setText("-2(x - 3)(x - 1)");
    jLabel117.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel117.setFont(new Font("Dialog", Font.PLAIN, 13));
    jPanel20.setBounds(new Rectangle(95, 255, 175, 25));
    jPanel20.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel20.setLayout((null));
    jPanel21.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel21.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel21.setLayout((null));
    jPanel22.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel22.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel22.setLayout((null));
    jPanel23.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel23.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel23.setLayout((null));
    jPanel24.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel24.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel24.setLayout((null));
    jPanel25.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel25.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel25.setLayout((null));
    jLabel118.setText("-2(x - 3)(x - 1)");
    jLabel118.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel118.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel119.setText("-2(x - 3)(x - 1)");
    jLabel119.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel119.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel120.setText("-2(x - 3)(x - 1)");
    jLabel120.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel120.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel121.setText("-2(x - 3)(x - 1)");
    jLabel121.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel121.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel122.setText("-2(x - 3)(x - 1)");
    jLabel122.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel122.setFont(new Font("Dialog", Font.PLAIN, 13));
    jPanel26.setBounds(new Rectangle(95, 280, 175, 25));
    jPanel26.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel26.setLayout((null));
    jPanel27.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel27.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel27.setLayout((null));
    jPanel28.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel28.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel28.setLayout((null));
    jPanel29.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel29.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel29.setLayout((null));
    jPanel30.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel30.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel30.setLayout((null));
    jPanel31.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel31.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel31.setLayout((null));
    jLabel123.setText("-2(x - 3)(x - 1)");
    jLabel123.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel123.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel124.setText("-2(x - 3)(x - 1)");
    jLabel124.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel124.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel125.setText("-2(x - 3)(x - 1)");
    jLabel125.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel125.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel126.setText("-2(x - 3)(x - 1)");
    jLabel126.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel126.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel127.setText("-2(x - 3)(x - 1)");
    jLabel127.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel127.setFont(new Font("Dialog", Font.PLAIN, 13));
    jPanel32.setBounds(new Rectangle(95, 305, 175, 25));
    jPanel32.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel32.setLayout((null));
    jPanel33.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel33.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel33.setLayout((null));
    jPanel34.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel34.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel34.setLayout((null));
    jPanel35.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel35.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel35.setLayout((null));
    jPanel36.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel36.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel36.setLayout((null));
    jPanel37.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel37.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel37.setLayout((null));
    jLabel128.setText("-2(x - 3)(x - 1)");
    jLabel128.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel128.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel129.setText("-2(x - 3)(x - 1)");
    jLabel129.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel129.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel130.setText("-2(x - 3)(x - 1)");
    jLabel130.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel130.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel131.setText("-2(x - 3)(x - 1)");
    jLabel131.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel131.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel132.setText("-2(x - 3)(x - 1)");
    jLabel132.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel132.setFont(new Font("Dialog", Font.PLAIN, 13));
    jPanel38.setBounds(new Rectangle(95, 330, 175, 25));
    jPanel38.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel38.setLayout((null));
    jPanel39.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel39.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel39.setLayout((null));
    jPanel40.setBounds(new Rectangle(20, 170, 175, 35));
    jPanel40.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel40.setLayout((null));
    jPanel41.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel41.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel41.setLayout((null));
    jPanel42.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel42.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel42.setLayout((null));
    jPanel43.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel43.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel43.setLayout((null));
    jLabel133.setText("-2(x - 3)(x - 1)");
    jLabel133.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel133.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel134.setText("-2(x - 3)(x - 1)");
    jLabel134.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel134.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel135.setText("-2(x - 3)(x - 1)");
    jLabel135.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel135.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel136.setText("-2(x - 3)(x - 1)");
    jLabel136.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel136.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel137.setText("-2(x - 3)(x - 1)");
    jLabel137.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel137.setFont(new Font("Dialog", Font.PLAIN, 13));
    jPanel44.setBounds(new Rectangle(95, 355, 175, 25));
    jPanel44.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel44.setLayout((null));
    jPanel45.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel45.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel45.setLayout((null));
    jPanel46.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel46.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel46.setLayout((null));
    jPanel47.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel47.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel47.setLayout((null));
    jPanel48.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel48.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel48.setLayout((null));
    jPanel49.setBounds(new Rectangle(15, 170, 175, 35));
    jPanel49.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel49.setLayout((null));
    jLabel138.setText("-2(x - 3)(x - 1)");
    jLabel138.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel138.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel139.setText("-2(x - 3)(x - 1)");
    jLabel139.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel139.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel140.setText("-2(x - 3)(x - 1)");
    jLabel140.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel140.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel141.setText("-2(x - 3)(x - 1)");
    jLabel141.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel141.setFont(new Font("Dialog", Font.PLAIN, 13));
    jLabel142.setText("-2(x - 3)(x - 1)");
    jLabel142.setBounds(new Rectangle(30, 5, 120, 25));
    jLabel142.setFont(new Font("Dialog", Font.PLAIN, 13));
    // Answer cells are 135 px wide, matching the headers above them. The sum column spans x = 270
    // to 405 and the product column x = 405 to 540, so there is no gap between the two columns or
    // after the left column, which ends at x = 270.
    jPanel2.setBounds(new Rectangle(270, 180, 135, 25));
    jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel2.setLayout((null));
    jPanel3.setBounds(new Rectangle(405, 180, 135, 25));
    jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel3.setLayout((null));
    // Each button is a 15 x 15 box at (60, 5) inside its 135 x 25 cell, which puts it near the
    // horizontal middle of the cell.
    jRadioButton9.setText("jRadioButton1");
    jRadioButton9.setBounds(new Rectangle(60, 5, 15, 15));
    // A ChangeListener fires on any change to the button model, such as arming, pressing or
    // rollover, not only on selection. The handler checks isSelected before acting, so these extra
    // events change nothing.
    jRadioButton9.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton9_stateChanged(e);
      }
    });
    jRadioButton10.setText("jRadioButton1");
    jRadioButton10.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton10.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton10_stateChanged(e);
      }
    });
    jRadioButton11.setText("jRadioButton1");
    jRadioButton11.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton11.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton11_stateChanged(e);
      }
    });
    jRadioButton12.setText("jRadioButton1");
    jRadioButton12.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton12.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton12_stateChanged(e);
      }
    });
    jRadioButton13.setText("jRadioButton1");
    jRadioButton13.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton13.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton13_stateChanged(e);
      }
    });
    jRadioButton14.setText("jRadioButton1");
    jRadioButton14.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton14.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton14_stateChanged(e);
      }
    });
    jRadioButton15.setText("jRadioButton1");
    jRadioButton15.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton15.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton15_stateChanged(e);
      }
    });
    jRadioButton16.setText("jRadioButton1");
    jRadioButton16.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton16.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton16_stateChanged(e);
      }
    });
    // The caption in front of the first example line, set to French further down and then replaced
    // or kept by setLanguage.
    jTextArea1.setBounds(new Rectangle(108, 34, 65, 20));
    jTextArea1.setFont(new Font("Arial", Font.PLAIN, 12));
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
    // The expression for the second example line, starting at x = 173 like the expressions of the
    // other two lines.
    jTextArea2.setBounds(new Rectangle(173, 54, 85, 20));
    jTextArea2.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea2.setOpaque(false);
    jTextArea2.setText("(x - 5)(x + 3)");
    // The instruction line sits below the three example lines and still inside the background
    // area. At 535 px it reaches from x = 108 to 643, the background's right edge.
    jTextArea4.setBounds(new Rectangle(108, 109, 535, 20));
    jTextArea4.setFont(new Font("Arial", Font.PLAIN, 12));
    jTextArea4.setOpaque(false);
    // jRadioButton8 is the row-8 sum button; it is put into jPanel52, the cell at y = 355.
    jRadioButton8.setText("jRadioButton1");
    jRadioButton8.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton8.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton8_stateChanged(e);
      }
    });
    jRadioButton7.setText("jRadioButton1");
    jRadioButton7.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton7.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton7_stateChanged(e);
      }
    });
    jRadioButton6.setText("jRadioButton1");
    jRadioButton6.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton6.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton6_stateChanged(e);
      }
    });
    jRadioButton5.setText("jRadioButton1");
    jRadioButton5.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton5.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton5_stateChanged(e);
      }
    });
    jRadioButton4.setText("jRadioButton1");
    jRadioButton4.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton4.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton4_stateChanged(e);
      }
    });
    jRadioButton3.setText("jRadioButton1");
    jRadioButton3.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton3.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton3_stateChanged(e);
      }
    });
    jRadioButton2.setText("jRadioButton1");
    jRadioButton2.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton2.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton2_stateChanged(e);
      }
    });
    jRadioButton1.setBounds(new Rectangle(60, 5, 15, 15));
    jRadioButton1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jRadioButton1_stateChanged(e);
      }
    });
    // jPanel4 begins the rest of the sum column. Its rows 2 to 8 use jPanel4, jPanel5, jPanel6,
    // jPanel7, jPanel50, jPanel51 and jPanel52 at y = 205 to 355, holding jRadioButton2 to
    // jRadioButton8 in that order.
    jPanel4.setBounds(new Rectangle(270, 205, 135, 25));
    jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel4.setLayout((null));
    jPanel5.setBounds(new Rectangle(270, 230, 135, 25));
    jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel5.setLayout((null));
    jPanel6.setBounds(new Rectangle(270, 255, 135, 25));
    jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel6.setLayout((null));
    jPanel7.setBounds(new Rectangle(270, 280, 135, 25));
    jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel7.setLayout((null));
    jPanel50.setBounds(new Rectangle(270, 305, 135, 25));
    jPanel50.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel50.setLayout((null));
    jPanel51.setBounds(new Rectangle(270, 330, 135, 25));
    jPanel51.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel51.setLayout((null));
    jPanel52.setBounds(new Rectangle(270, 355, 135, 25));
    jPanel52.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel52.setLayout((null));
    // This starts the rest of the product column. jPanel53 to jPanel59 cover rows 2 to 8 at x =
    // 405 and hold jRadioButton10 to jRadioButton16.
    jPanel53.setBounds(new Rectangle(405, 205, 135, 25));
    jPanel53.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel53.setLayout((null));
    jPanel54.setBounds(new Rectangle(405, 230, 135, 25));
    jPanel54.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel54.setLayout((null));
    jPanel55.setBounds(new Rectangle(405, 255, 135, 25));
    jPanel55.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel55.setLayout((null));
    jPanel56.setBounds(new Rectangle(405, 280, 135, 25));
    jPanel56.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel56.setLayout((null));
    jPanel57.setBounds(new Rectangle(405, 305, 135, 25));
    jPanel57.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel57.setLayout((null));
    jPanel58.setBounds(new Rectangle(405, 330, 135, 25));
    jPanel58.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel58.setLayout((null));
    jPanel59.setBounds(new Rectangle(405, 355, 135, 25));
    jPanel59.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel59.setLayout((null));
    // This is the first example line at y = 34: expression at x = 173, sentence at 283, first part
    // at 473, connector at 533 and second part at 553. The sentence and connector areas use a
    // smaller Arial font and sit 3 px lower, at y = 37.
    jTextArea5.setBounds(new Rectangle(173, 34, 70, 20));
    jTextArea5.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea5.setEditable(false);
    jTextArea5.setOpaque(false);
    jTextArea5.setText("(2x - 7) - 9");
    // The sentence for example 1 and the sentences for examples 2 and 3 are each 185 px wide. That
    // fills x = 283 to 468, just left of the first part at x = 473.
    jTextArea6.setBounds(new Rectangle(283, 37, 185, 20));
    jTextArea6.setFont(new Font("Arial", Font.PLAIN, 13));
    jTextArea6.setEditable(false);
    jTextArea6.setOpaque(false);
    jTextArea7.setBounds(new Rectangle(473, 34, 50, 20));
    jTextArea7.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea7.setEditable(false);
    jTextArea7.setOpaque(false);
    jTextArea7.setText("(2x - 7)");
    // This is one of three connector slots, one per example line. setLanguage fills all three from
    // a single line of the language file.
    jTextArea8.setBounds(new Rectangle(533, 37, 25, 20));
    jTextArea8.setFont(new Font("Arial", Font.PLAIN, 13));
    jTextArea8.setEditable(false);
    jTextArea8.setOpaque(false);
    jTextArea9.setBounds(new Rectangle(553, 34, 20, 20));
    jTextArea9.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea9.setEditable(false);
    jTextArea9.setOpaque(false);
    jTextArea9.setText("-9");
    // On the second example line at y = 54, the areas from left to right are jTextArea2,
    // jTextArea10, jTextArea13, jTextArea11 and jTextArea12.
    jTextArea10.setBounds(new Rectangle(283, 57, 185, 20));
    jTextArea10.setFont(new Font("Arial", Font.PLAIN, 13));
    jTextArea10.setEditable(false);
    jTextArea10.setOpaque(false);
    jTextArea11.setBounds(new Rectangle(533, 57, 25, 20));
    jTextArea11.setFont(new Font("Arial", Font.PLAIN, 13));
    jTextArea11.setEditable(false);
    jTextArea11.setOpaque(false);
    jTextArea12.setBounds(new Rectangle(553, 54, 45, 20));
    jTextArea12.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea12.setEditable(false);
    jTextArea12.setOpaque(false);
    jTextArea12.setText("(x + 3)");
    jTextArea13.setBounds(new Rectangle(473, 54, 50, 20));
    jTextArea13.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea13.setEditable(false);
    jTextArea13.setOpaque(false);
    jTextArea13.setText("(x - 5)");
    // On the third example line at y = 74, the areas from left to right are jTextArea3,
    // jTextArea17, jTextArea16, jTextArea15 and jTextArea14.
    jTextArea14.setBounds(new Rectangle(553, 74, 50, 20));
    jTextArea14.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea14.setEditable(false);
    jTextArea14.setOpaque(false);
    jTextArea14.setText("-(8 - x)");
    jTextArea15.setBounds(new Rectangle(533, 77, 25, 20));
    jTextArea15.setFont(new Font("Arial", Font.PLAIN, 13));
    jTextArea15.setEditable(false);
    jTextArea15.setOpaque(false);
    jTextArea16.setBounds(new Rectangle(473, 74, 55, 20));
    jTextArea16.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea16.setEditable(false);
    jTextArea16.setOpaque(false);
    jTextArea16.setText("x(2x - 7)");
    jTextArea17.setBounds(new Rectangle(283, 77, 185, 20));
    jTextArea17.setFont(new Font("Arial", Font.PLAIN, 13));
    jTextArea17.setEditable(false);
    jTextArea17.setOpaque(false);
    // The expression for the third example line, given the widest expression box (110 px) on the
    // panel.
    jTextArea3.setBounds(new Rectangle(173, 74, 110, 20));
    jTextArea3.setFont(new Font("Times New Roman", Font.ITALIC, 15));
    jTextArea3.setOpaque(false);
    jTextArea3.setText("2(2x - 7) - (8 - x) ");
    // With a null layout the panel positions children only by the bounds set above. The order of
    // the add calls then decides stacking, because Swing paints children with a lower index on top
    // of those with a higher index.
    this.setLayout(null);
    jPanel44.add(jPanel45, null);
    jPanel44.add(jLabel7, null);
    jPanel45.add(jPanel46, null);
    jPanel45.add(jLabel142, null);
    jPanel46.add(jPanel47, null);
    jPanel46.add(jLabel141, null);
    jPanel47.add(jPanel48, null);
    jPanel47.add(jLabel140, null);
    jPanel49.add(jLabel138, null);
    jPanel48.add(jPanel49, null);
    jPanel48.add(jLabel139, null);
    jPanel38.add(jPanel39, null);
    jPanel38.add(jLabel8, null);
    jPanel39.add(jPanel40, null);
    jPanel39.add(jLabel137, null);
    jPanel40.add(jPanel41, null);
    jPanel40.add(jLabel136, null);
    jPanel41.add(jPanel42, null);
    jPanel41.add(jLabel135, null);
    jPanel43.add(jLabel133, null);
    jPanel42.add(jPanel43, null);
    jPanel42.add(jLabel134, null);
    jPanel32.add(jPanel33, null);
    jPanel32.add(jLabel9, null);
    jPanel33.add(jPanel34, null);
    jPanel33.add(jLabel132, null);
    jPanel34.add(jPanel35, null);
    jPanel34.add(jLabel131, null);
    jPanel35.add(jPanel36, null);
    jPanel35.add(jLabel130, null);
    jPanel37.add(jLabel128, null);
    jPanel36.add(jPanel37, null);
    jPanel36.add(jLabel129, null);
    jPanel26.add(jPanel27, null);
    jPanel26.add(jLabel10, null);
    jPanel27.add(jPanel28, null);
    jPanel27.add(jLabel127, null);
    jPanel28.add(jPanel29, null);
    jPanel28.add(jLabel126, null);
    jPanel29.add(jPanel30, null);
    jPanel29.add(jLabel125, null);
    jPanel31.add(jLabel123, null);
    jPanel30.add(jPanel31, null);
    jPanel30.add(jLabel124, null);
    jPanel20.add(jPanel21, null);
    jPanel20.add(jLabel6, null);
    jPanel21.add(jPanel22, null);
    jPanel21.add(jLabel122, null);
    jPanel22.add(jPanel23, null);
    jPanel22.add(jLabel121, null);
    jPanel23.add(jPanel24, null);
    jPanel23.add(jLabel120, null);
    jPanel25.add(jLabel118, null);
    jPanel24.add(jPanel25, null);
    jPanel24.add(jLabel119, null);
    jPanel14.add(jPanel15, null);
    jPanel14.add(jLabel5, null);
    jPanel15.add(jPanel16, null);
    jPanel15.add(jLabel117, null);
    jPanel16.add(jPanel17, null);
    jPanel16.add(jLabel116, null);
    jPanel17.add(jPanel18, null);
    jPanel17.add(jLabel115, null);
    jPanel19.add(jLabel113, null);
    jPanel18.add(jPanel19, null);
    jPanel18.add(jLabel114, null);
    jPanel8.add(jPanel9, null);
    jPanel8.add(jLabel4, null);
    jPanel9.add(jPanel10, null);
    jPanel9.add(jLabel112, null);
    jPanel10.add(jPanel11, null);
    jPanel10.add(jLabel111, null);
    jPanel11.add(jPanel12, null);
    jPanel11.add(jLabel110, null);
    jPanel13.add(jLabel18, null);
    jPanel12.add(jPanel13, null);
    jPanel12.add(jLabel19, null);
    // Each answer button goes into its cell before the cell is added to the panel. jPanel52
    // receives jRadioButton8 here but is added further down, which works the same way because a
    // panel is added together with its children.
    jPanel52.add(jRadioButton8, null);
    jPanel59.add(jRadioButton16, null);
    // The product-column cells are added from row 8 up to row 1; they do not overlap, so this
    // order does not affect what is drawn.
    this.add(jPanel59, null);
    jPanel58.add(jRadioButton15, null);
    this.add(jPanel58, null);
    jPanel57.add(jRadioButton14, null);
    this.add(jPanel57, null);
    jPanel56.add(jRadioButton13, null);
    this.add(jPanel56, null);
    jPanel55.add(jRadioButton12, null);
    this.add(jPanel55, null);
    jPanel54.add(jRadioButton11, null);
    this.add(jPanel54, null);
    jPanel53.add(jRadioButton10, null);
    this.add(jPanel53, null);
    this.add(jPanel52, null);
    jPanel51.add(jRadioButton7, null);
    this.add(jPanel51, null);
    jPanel50.add(jRadioButton6, null);
    this.add(jPanel50, null);
    jPanel7.add(jRadioButton5, null);
    this.add(jPanel7, null);
    jPanel6.add(jRadioButton4, null);
    this.add(jPanel6, null);
    jPanel5.add(jRadioButton3, null);
    this.add(jPanel5, null);
    jPanel4.add(jRadioButton2, null);
    this.add(jPanel4, null);
    jPanel3.add(jRadioButton9, null);
    this.add(jPanel3, null);
    jPanel2.add(jRadioButton1, null);
    this.add(jPanel2, null);
    // The left-column row cells are added from row 8 up to row 2, and row 1 follows just below
    // once its image label is inside.
    this.add(jPanel44, null);
    this.add(jPanel38, null);
    this.add(jPanel32, null);
    this.add(jPanel26, null);
    this.add(jPanel20, null);
    this.add(jPanel14, null);
    this.add(jPanel8, null);
    jPanel1.add(jLabel3, null);
    this.add(jPanel1, null);
    this.add(jLabel2, null);
    this.add(jLabel1, null);
    // The example text areas are added after the grid. None of them overlaps a grid cell, since
    // the grid starts at y = 150.
    this.add(jTextArea3, null);
    this.add(jTextArea17, null);
    this.add(jTextArea16, null);
    this.add(jTextArea15, null);
    this.add(jTextArea14, null);
    this.add(jTextArea13, null);
    this.add(jTextArea12, null);
    this.add(jTextArea11, null);
    this.add(jTextArea10, null);
    this.add(jTextArea9, null);
    this.add(jTextArea8, null);
    this.add(jTextArea7, null);
    this.add(jTextArea6, null);
    this.add(jTextArea5, null);
    this.add(jTextArea4, null);
    this.add(jTextArea2, null);
    this.add(jTextArea1, null);
    // The background label is added last, so it has the highest index and is painted first. This
    // places it beneath the transparent text areas that overlap it.
    this.add(jLabel11, null);

    // These are the same French strings that setLanguage sets. The call that follows replaces them
    // with the configured language, or restores French when that language cannot be loaded.
    jLabel1.setText("Somme de termes");
    jLabel2.setText("Produit de facteurs");
    jTextArea1.setText("Exemples :");
    jTextArea6.setText("est la somme de 2 termes :");
    jTextArea8.setText("et");
    jTextArea10.setText("est le produit de deux facteurs :");
    jTextArea11.setText("et");
    jTextArea17.setText("est la somme de deux termes :");
    jTextArea15.setText("et");
    jTextArea4.setText("Caractérisez les expressions suivantes :");

    // PepiteConfig.getLangue supplies the language name, and any value other than "Francais" makes
    // setLanguage look for a file under Languages. A null name throws inside setLanguage, and the
    // constructor's catch block then prints that exception.
    setLanguage(PepiteConfig.getLangue());
  }

  /**
   * Clears all sixteen buttons, which leaves every row unanswered, so getResult afterwards returns
   * sixteen zeros. The change listeners do fire here, but each acts only on a selected button, so
   * they change nothing.
   */
  public void reset() {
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
    jRadioButton11.setSelected(false);
    jRadioButton12.setSelected(false);
    jRadioButton13.setSelected(false);
    jRadioButton14.setSelected(false);
    jRadioButton15.setSelected(false);
    jRadioButton16.setSelected(false);
  }

  /**
   * Rows use this pairing in place of a ButtonGroup: selecting sum button k clears product button
   * k + 8, and the matching handler does the reverse. Without a group, clicking a selected radio
   * button deselects it, so a row can also end with neither answer.
   */
  private void jRadioButton1_stateChanged(ChangeEvent e) {
    // Clearing the partner fires the partner's listener too. That listener sees its own button
    // unselected and stops, so the two handlers never call each other in a loop.
    if (jRadioButton1.isSelected())
      jRadioButton9.setSelected(false);
  }

  /**
   * This is the product side of row 1, the reverse of jRadioButton1's handler.
   */
  private void jRadioButton9_stateChanged(ChangeEvent e) {
    if (jRadioButton9.isSelected())
      jRadioButton1.setSelected(false);
  }

  /**
   * The row-2 pair is sum jRadioButton2 against product jRadioButton10.
   */
  private void jRadioButton2_stateChanged(ChangeEvent e) {
    if (jRadioButton2.isSelected())
      jRadioButton10.setSelected(false);
  }

  private void jRadioButton10_stateChanged(ChangeEvent e) {
    if (jRadioButton10.isSelected())
      jRadioButton2.setSelected(false);
  }

  /**
   * The row-3 pair is jRadioButton3 against jRadioButton11; the pairs for rows 4 to 8 follow the
   * same k and k + 8 pattern.
   */
  private void jRadioButton3_stateChanged(ChangeEvent e) {
    if (jRadioButton3.isSelected())
      jRadioButton11.setSelected(false);
  }

  private void jRadioButton11_stateChanged(ChangeEvent e) {
    if (jRadioButton11.isSelected())
      jRadioButton3.setSelected(false);
  }

  /**
   * The row-4 pair is jRadioButton4 against jRadioButton12.
   */
  private void jRadioButton4_stateChanged(ChangeEvent e) {
    if (jRadioButton4.isSelected())
      jRadioButton12.setSelected(false);
  }

  private void jRadioButton12_stateChanged(ChangeEvent e) {
    if (jRadioButton12.isSelected())
      jRadioButton4.setSelected(false);
  }

  /**
   * The row-5 pair is jRadioButton5 against jRadioButton13.
   */
  private void jRadioButton5_stateChanged(ChangeEvent e) {
    if (jRadioButton5.isSelected())
      jRadioButton13.setSelected(false);
  }

  private void jRadioButton13_stateChanged(ChangeEvent e) {
    if (jRadioButton13.isSelected())
      jRadioButton5.setSelected(false);
  }

  /**
   * The row-6 pair is jRadioButton6 against jRadioButton14.
   */
  private void jRadioButton6_stateChanged(ChangeEvent e) {
    if (jRadioButton6.isSelected())
      jRadioButton14.setSelected(false);
  }

  private void jRadioButton14_stateChanged(ChangeEvent e) {
    if (jRadioButton14.isSelected())
      jRadioButton6.setSelected(false);
  }

  /**
   * The row-7 pair is jRadioButton7 against jRadioButton15.
   */
  private void jRadioButton7_stateChanged(ChangeEvent e) {
    if (jRadioButton7.isSelected())
      jRadioButton15.setSelected(false);
  }

  private void jRadioButton15_stateChanged(ChangeEvent e) {
    if (jRadioButton15.isSelected())
      jRadioButton7.setSelected(false);
  }

  /**
   * The row-8 pair is jRadioButton8 against jRadioButton16, the bottom row of the grid.
   */
  private void jRadioButton8_stateChanged(ChangeEvent e) {
    if (jRadioButton8.isSelected())
      jRadioButton16.setSelected(false);
  }

  private void jRadioButton16_stateChanged(ChangeEvent e) {
    if (jRadioButton16.isSelected())
      jRadioButton8.setSelected(false);
  }

  /**
   * Builds the saved answer as a section header followed by one line of sixteen digits, where 1
   * means selected and 0 means not. Digits 1 to 8 are the sum column for rows 1 to 8, and digits 9
   * to 16 are the product column. For example, marking row 1 as sum and row 2 as product gives
   * "[E05]\n1000000001000000\n".
   */
  public String getResult() {
    // This header must equal the marker that loadTest searches for, or a saved answer cannot be
    // read back.
    String result = "[E05]\n";
    // Because the listeners keep each pair exclusive, digit k and digit k + 8 are never both 1
    // when the buttons were set through the panel.
    if (jRadioButton1.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton2.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton3.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton4.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton5.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton6.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton7.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton8.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    // From here the digits describe the product column, and this digit, the ninth, is row 1.
    if (jRadioButton9.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton10.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton11.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton12.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton13.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton14.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton15.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    if (jRadioButton16.isSelected()) {
      result += "1";
    }
    else {
      result += "0";
    }
    // The trailing newline ends the digit line, so any text appended after this result starts on a
    // new line.
    result += "\n";
    return result;
  }

  /**
   * Reads a saved answer back. It skips lines until one equals "[E05]", then applies the next
   * line's first sixteen characters to jRadioButton1 to jRadioButton16. It returns true only when
   * all sixteen are '0' or '1'; a missing file, a missing marker or a read error returns false.
   */
  public boolean loadTest(String filePath) {
    String question = new String();
    String temp = new String();
    try {
      File fichier = new File(filePath);
      // FileInputStream throws FileNotFoundException, which is an IOException, for a missing or
      // unreadable file; the catch below turns that into a false result.
      FileInputStream fileInputStream = new FileInputStream(fichier);

      BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
      question = "";
      // The match is exact, so a marker line with extra spaces is not recognised. Running out of
      // lines throws EOFException, also an IOException, and the method then returns false.
      while (!question.equals("[E05]")) {
        if((question = testToLoad.readLine()) == null) throw new EOFException();
      }
      // Only the line directly after the marker is read. A null, empty or short line fails the
      // length check below.
      temp = testToLoad.readLine();
      // The line after the marker must hold at least 16 characters, else false is returned.
      // Position i (0 to 15) maps to jRadioButton(i + 1), in the same order getResult writes them.
      // Characters after the sixteenth are ignored.
      if (temp == null || temp.length() < 16) {
        return false;
      }
      // Digits are applied one at a time, so a bad character part-way through returns with the
      // earlier buttons already changed. For example, "10x…" selects jRadioButton1 and clears
      // jRadioButton2, then returns false.
      if (temp.charAt(0) == '1') {
        jRadioButton1.setSelected(true);
      }
      else if (temp.charAt(0) == '0') {
        jRadioButton1.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(1) == '1') {
        jRadioButton2.setSelected(true);
      }
      else if (temp.charAt(1) == '0') {
        jRadioButton2.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(2) == '1') {
        jRadioButton3.setSelected(true);
      }
      else if (temp.charAt(2) == '0') {
        jRadioButton3.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(3) == '1') {
        jRadioButton4.setSelected(true);
      }
      else if (temp.charAt(3) == '0') {
        jRadioButton4.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(4) == '1') {
        jRadioButton5.setSelected(true);
      }
      else if (temp.charAt(4) == '0') {
        jRadioButton5.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(5) == '1') {
        jRadioButton6.setSelected(true);
      }
      else if (temp.charAt(5) == '0') {
        jRadioButton6.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(6) == '1') {
        jRadioButton7.setSelected(true);
      }
      else if (temp.charAt(6) == '0') {
        jRadioButton7.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(7) == '1') {
        jRadioButton8.setSelected(true);
      }
      else if (temp.charAt(7) == '0') {
        jRadioButton8.setSelected(false);
      }
      else {
        return false;
      }
      // Selecting a product button fires its listener, which clears the sum button of the same row
      // set earlier. So a line with '1' at both position 0 and position 8 leaves only
      // jRadioButton9 selected in row 1.
      if (temp.charAt(8) == '1') {
        jRadioButton9.setSelected(true);
      }
      else if (temp.charAt(8) == '0') {
        jRadioButton9.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(9) == '1') {
        jRadioButton10.setSelected(true);
      }
      else if (temp.charAt(9) == '0') {
        jRadioButton10.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(10) == '1') {
        jRadioButton11.setSelected(true);
      }
      else if (temp.charAt(10) == '0') {
        jRadioButton11.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(11) == '1') {
        jRadioButton12.setSelected(true);
      }
      else if (temp.charAt(11) == '0') {
        jRadioButton12.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(12) == '1') {
        jRadioButton13.setSelected(true);
      }
      else if (temp.charAt(12) == '0') {
        jRadioButton13.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(13) == '1') {
        jRadioButton14.setSelected(true);
      }
      else if (temp.charAt(13) == '0') {
        jRadioButton14.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(14) == '1') {
        jRadioButton15.setSelected(true);
      }
      else if (temp.charAt(14) == '0') {
        jRadioButton15.setSelected(false);
      }
      else {
        return false;
      }
      if (temp.charAt(15) == '1') {
        jRadioButton16.setSelected(true);
      }
      else if (temp.charAt(15) == '0') {
        jRadioButton16.setSelected(false);
      }
      else {
        return false;
      }
      // Reached only when all sixteen characters were valid digits.
      return true;
    }
    catch (IOException e1) {}
    // Reached after any IOException swallowed above, with the buttons left as they were at that
    // moment.
    return false;
  }

  /**
   * Sets the language for the questionnaire
   * 
   * @param language
   *          The language to set
   * @return true if the language is found false otherwise
   */
  public boolean setLanguage(String language) {
    // language must be non-null. "Francais" is handled in code, without reading any file, and is
    // also the fallback used further down.
    if (language.equals("Francais")) {

      // These are the built-in French texts, identical to those set at the end of jbInit.
      jLabel1.setText("Somme de termes");
      jLabel2.setText("Produit de facteurs");
      jTextArea1.setText("Exemples :");
      jTextArea6.setText("est la somme de 2 termes :");
      jTextArea8.setText("et");
      jTextArea10.setText("est le produit de deux facteurs :");
      jTextArea11.setText("et");
      jTextArea17.setText("est la somme de deux termes :");
      jTextArea15.setText("et");
      jTextArea4.setText("Caractérisez les expressions suivantes :");

      // Returning true here is what ends the fallback recursion, since this branch never reaches
      // the file code.
      return true;
    }
    else {

      try {
        String stemp;
        // Any other name is looked up as Languages/<name>.lg relative to the working directory. A
        // missing file throws FileNotFoundException, which is caught below.
        FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
        BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
        // Skips to the line that equals "[E05]". A file without that marker ends in EOFException
        // and then the French fallback.
        do {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while (!stemp.equals("[E05]"));
        // The eight lines after the marker are read in a fixed order: sum header, product header,
        // examples caption, connector word, the sentence for example 1, the sentence for example
        // 2, the sentence for example 3, then the instruction.
        stemp = languageToLoad.readLine();
        jLabel1.setText(stemp);
        stemp = languageToLoad.readLine();
        jLabel2.setText(stemp);
        stemp = languageToLoad.readLine();
        // The caption line is stored without its colon, and " :" is appended here. If the file
        // ends early, readLine returns null, this caption shows "null :", and the other fields
        // receive null text.
        jTextArea1.setText(stemp + " :");
        stemp = languageToLoad.readLine();
        // A single connector line fills all three connector slots between the two parts of each
        // example.
        jTextArea8.setText(stemp);
        jTextArea11.setText(stemp);
        jTextArea15.setText(stemp);
        stemp = languageToLoad.readLine();
        // This is the sum sentence of example 1. The next two lines are the product sentence of
        // example 2 and the sum sentence of example 3.
        jTextArea6.setText(stemp);
        stemp = languageToLoad.readLine();
        jTextArea10.setText(stemp);
        stemp = languageToLoad.readLine();
        jTextArea17.setText(stemp);
        stemp = languageToLoad.readLine();
        // The instruction line, read last.
        jTextArea4.setText(stemp);
        // Returns true once all eight lines have been read, even if some of them were null.
        return true;
      }
      catch (IOException e1) {
        // A missing file or marker falls back to French. That call returns true, but its result is
        // discarded, so this call still returns false to tell the caller the requested language
        // was not loaded.
        setLanguage("Francais");
      }
    }
    // Reached only after the French fallback.
    return false;
  }
}
