/*
 * A modal drawing pad in which freehand strokes, an eraser, text stamping and two-click straight
 * lines are painted into an off-screen ARGB image. The label draws that image over its background
 * icon after its normal paint. Three toggle buttons choose a tool: dragging draws only when none
 * is selected, and the release handler applies the selected one-shot tool, deselects it and
 * restores the pencil cursor. The cursor is chosen when the pointer enters the label and again on
 * release. The handlers share two pieces of state: the current stroke point and the first end of a
 * pending line.
 */
package Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class JDialogRepresentationGraphique extends JDialog
{
  private JButton jButton1 = new JButton();
  /**
   * Paints the label with its background icon first, then overlays the drawing image at the
   * label's top-left corner.
   */
  private JLabel jLabel1 = new JLabel()
  {
     public void  paint  (Graphics g)
        {
          super.paint(g);
          g.drawImage(image, 0, 0, jLabel1);
        }
  };
  
  
  private ImageIcon imageIconQuit = new ImageIcon("Images//quit.gif");
  private ImageIcon imageIconGomme = new ImageIcon("Images//gomme.gif");
  private ImageIcon imageIconTexte = new ImageIcon("Images//texte.gif");
  private ImageIcon imageIconDroite = new ImageIcon("Images//droite.gif");

 /**
  * The last point of the current freehand stroke; it is null between strokes and is set back to
  * null on mouse release.
  */
 private Point pointStart = null;

/**
 * The drawing surface, sized from the background icon; imageGr draws into it, and each change ends
 * with a repaint of jLabel1.
 */
private BufferedImage image = null;
private Graphics2D imageGr = null;
ImageIcon imageIconFond = new ImageIcon("Images//repgraph.gif");

/**
 * The first endpoint of a line that is waiting for its second click; it is null when no line is in
 * progress.
 */
private Point pointDroite1 = null;

/**
 * These cursors are shared by all instances and built when the class loads; each hotspot is the
 * image pixel that marks the pointer position.
 */
static Image imageCursorCrayon = Toolkit.getDefaultToolkit().getImage("Curseurs//crayon.gif");
static Cursor cursorCrayon = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorCrayon, new Point(14,28),"Crayon");
static Image imageCursorGomme = Toolkit.getDefaultToolkit().getImage("Curseurs//gomme.gif");
static Cursor cursorGomme = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorGomme, new Point(14,28),"Gomme");
static Image imageCursorTexte = Toolkit.getDefaultToolkit().getImage("Curseurs//texte.gif");
static Cursor cursorTexte = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorTexte, new Point(14,28),"Texte");
static Image imageCursorDroite1 = Toolkit.getDefaultToolkit().getImage("Curseurs//droite1.gif");
static Cursor cursorDroite1 = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorDroite1, new Point(15,16),"Droite1");
static Image imageCursorDroite2 = Toolkit.getDefaultToolkit().getImage("Curseurs//droite2.gif");
static Cursor cursorDroite2 = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorDroite2, new Point(15,16),"Droite2");
  
  private JToggleButton jToggleButton1 = new JToggleButton();
  private JToggleButton jToggleButton2 = new JToggleButton();
  private JToggleButton jToggleButton3 = new JToggleButton();
  private JPanel jPanel1 = new JPanel();

  public JDialogRepresentationGraphique()
  {
    try
    {
    	// The image must exist before jbInit runs, because jbInit clears it and sets its drawing
    	// colour.
    	image =  new BufferedImage(imageIconFond.getIconWidth(), imageIconFond.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
    	imageGr = image.createGraphics();
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  private void jbInit() throws Exception
  {
  	// Fills every pixel with the same value that reset and the eraser write, so a new pad starts
  	// out blank in the same way.
  	for(int i=0; i < image.getHeight();i++)
  		for(int j=0; j < image.getWidth();j++)
			image.setRGB(j,i,3);
    this.setSize(new Dimension(400, 434));    getContentPane().setLayout(null);
    jButton1.setBounds(new Rectangle(245, 370, 120, 30));
    jButton1.setIcon(imageIconQuit);
    jButton1.setRequestFocusEnabled(false);
    jButton1.addActionListener(new ActionListener()
    {
    public void actionPerformed(ActionEvent e)
      {
        jButton1_actionPerformed(e);
      }
    });
    jLabel1.setIcon(imageIconFond);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        jLabel1_mouseReleased(e);
      }
      public void mouseEntered(MouseEvent e)
      {
      	jLabel1_mouseEntered(e);
      }
    });
    jLabel1.addMouseMotionListener(new MouseMotionAdapter()
    {
      public void mouseDragged(MouseEvent e)
      {
        jLabel1_mouseDragged(e);
      }
    });
    jToggleButton1.setBounds(new Rectangle(20, 370, 40, 30));
    jToggleButton1.setIcon(imageIconGomme);
    jToggleButton2.setBounds(new Rectangle(70, 370, 40, 30));
    jToggleButton2.setIcon(imageIconTexte);
    jToggleButton3.setBounds(new Rectangle(120, 370, 40, 30));
    jToggleButton3.setIcon(imageIconDroite);
    jPanel1.setBounds(new Rectangle(15, 10, 355, 340));
    jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    imageGr.setColor(Color.black);    jPanel1.add(jLabel1, null);
    
    getContentPane().add(jPanel1, null);
    getContentPane().add(jToggleButton3, null);
    getContentPane().add(jToggleButton2, null);
    getContentPane().add(jToggleButton1, null);
    getContentPane().add(jButton1, null);
    
    this.setTitle("Représentation Graphique");
    jButton1.setText("Quitter");
    // Applies the configured language on top of the French defaults just set.
    setLanguage(PepiteConfig.getLangue());
    this.setModal(true);
  }

  /**
   * Clears the drawing by writing the fill value to every pixel, row by row, then repaints the
   * label.
   */
  public void reset()
  {
  	for(int i=0; i < image.getHeight();i++)
  		for(int j=0; j < image.getWidth();j++)
			image.setRGB(j,i,3);
  	jLabel1.repaint();
  }

private void jLabel1_mouseDragged(MouseEvent e)
 {
   // Freehand drawing is off while any tool is armed, because those tools act on release instead.
   if(jToggleButton1.isSelected()||jToggleButton2.isSelected()||jToggleButton3.isSelected())
     return;
   Point point = e.getPoint();
   int x = (int)point.getX();
   int y = (int)point.getY();
   // The first drag event of a stroke starts at the current point, so the first segment has zero
   // length.
   if(pointStart == null)
     pointStart = new Point(x, y);
   int psX = (int)pointStart.getX();
   int psY = (int)pointStart.getY();
   imageGr.drawLine(psX, psY, x, y);
   // Two extra lines from points one pixel off diagonally thicken the stroke.
   imageGr.drawLine(psX-1, psY-1, x, y);
   imageGr.drawLine(psX+1, psY+1, x, y);
   // Moving the start to this point lets the next drag event continue the polyline.
   pointStart.setLocation(x, y);
   jLabel1.repaint();
 }

private void jLabel1_mouseReleased(MouseEvent e)
 {
   // With the eraser armed, one release anywhere clears the whole image and disarms the tool.
   if(jToggleButton1.isSelected())
   {
   	for(int i=0; i < image.getHeight();i++)
  		for(int j=0; j < image.getWidth();j++)
			image.setRGB(j,i,3);
   	jToggleButton1.setSelected(false);
   	jLabel1.setCursor(cursorCrayon);
   	jLabel1.repaint();
   	return;
   }
   if(jToggleButton2.isSelected())
	{
		// For the text tool, the dialog is modal, so setVisible below blocks until Valider or
		// Annuler closes it; after that, getTextSaisi can be read.
		JFrameDemandeTexte jFrameDemandeTexte = new JFrameDemandeTexte();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = jFrameDemandeTexte.getSize();
		// The size is clamped to the screen and the dialog is centred; on a 1280x1024 screen, for
		// example, the 400x148 dialog goes to (440, 438).
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		jFrameDemandeTexte.setLocation((screenSize.width - frameSize.width) / 2,
																	 (screenSize.height - frameSize.height) / 2);
    jFrameDemandeTexte.setVisible(true);
		String Text = jFrameDemandeTexte.getTextSaisi();
		imageGr.setColor(Color.black);
		// A null result means the user cancelled; otherwise the text's baseline starts at the
		// click point.
		if(Text != null)
			imageGr.drawString(Text,e.getX(),e.getY());
		jLabel1.repaint();
		jToggleButton2.setSelected(false);
		jLabel1.setCursor(cursorCrayon);
		return;
   }
   // The line tool takes two clicks. The first marks a 3x3 dot, remembers the point and switches
   // to the second-end cursor. The second marks its own dot, joins the two points, clears the
   // pending point and disarms the tool.
   if(jToggleButton3.isSelected())
   {
 	if(pointDroite1 == null)
 		 {
	 			imageGr.setColor(Color.black);
	 			imageGr.fillOval(e.getX(),e.getY(),3,3);
	 			pointDroite1 = new Point (e.getX(),e.getY());
	 			jLabel1.setCursor(cursorDroite2);
	 			jLabel1.repaint();
 		 }
	   else
 		 {
	 			imageGr.setColor(Color.black);
	 			imageGr.fillOval(e.getX(),e.getY(),3,3);
 				imageGr.drawLine((int)pointDroite1.getX(),(int)pointDroite1.getY(),e.getX(),e.getY());
 				pointDroite1 = null;
 				jToggleButton3.setSelected(false);
 				jLabel1.setCursor(cursorCrayon);
 				jLabel1.repaint();
 		 }
   }

   else
   {
   	pointStart = null;
  	jLabel1.setCursor(cursorCrayon);
   }
 }

	  /**
	   * When the pointer enters the drawing area, this shows the armed tool's cursor, and for the
	   * line tool it shows which endpoint comes next.
	   */
	  private void jLabel1_mouseEntered(MouseEvent e)
	  {
	  	if (jToggleButton1.isSelected())
	  		jLabel1.setCursor(cursorGomme);
	  	else if(jToggleButton2.isSelected())
	    	jLabel1.setCursor(cursorTexte);
	    else if(jToggleButton3.isSelected())
	    {
	    	if(pointDroite1 == null)
	  		 jLabel1.setCursor(cursorDroite1);
	    	else
	    		jLabel1.setCursor(cursorDroite2);
	    }
	    else
	    	jLabel1.setCursor(cursorCrayon);
	  }

  private void jButton1_actionPerformed(ActionEvent e)
  {
    dispose();
  }
  
  /**
   * This reads the title line and the quit-button line that follow "[RepresentationGraphique]". A
   * missing header gives an EOFException, and the French texts are restored.
   */
  public boolean setLanguage(String language)
  {
    // The French texts are built in and need no file.
    if(language.equals("Francais"))
    {
   		this.setTitle("Représentation Graphique");
      jButton1.setText("Quitter");
    	return true;
    }

    try
    {

      FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
      BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
      String stemp = null;
      do
      {
        if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
      }while(!stemp.equals("[RepresentationGraphique]"));
      stemp = languageToLoad.readLine();
    	this.setTitle(stemp);
      stemp = languageToLoad.readLine();
			jButton1.setText(stemp);
      return true;
    }
    catch(IOException e)
    {
    	setLanguage("Francais");
    	return false;
    }
  }
    
}
