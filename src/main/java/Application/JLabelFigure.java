/*
 * Draws a clickable figure made of seven rectangular zones over a background image. Each mouse
 * release inside a zone toggles that zone's flag and repaints; selected zones are filled dark blue
 * and the others white. getResult writes the seven flags as one line of '0'/'1' characters in zone
 * order, loadTest reads that same format back, and reset clears every flag. While the pointer is
 * over the label, a brush-shaped cursor replaces the previous one, which is restored on exit.
 */
package Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class JLabelFigure extends JLabel
{
  /**
   * The background image is drawn at the label's fixed size of 432x293, which the zone coordinates
   * below assume.
   */
  private ImageIcon imageIconFond = new ImageIcon("Images//fig1.gif");
  private Image imageNewCursor = Toolkit.getDefaultToolkit().getImage
		("Images//pinceau.gif");

  /**
   * Zone k corresponds to character k-1 of getResult's string and of the line read by loadTest.
   */
  private boolean zone1Selec = false;
  private boolean zone2Selec = false;
  private boolean zone3Selec = false;
  private boolean zone4Selec = false;
  private boolean zone5Selec = false;
  private boolean zone6Selec = false;
  private boolean zone7Selec = false;
  /**
   * Holds the cursor in use before the pointer entered, so mouseExited can restore it.
   */
  private Cursor cursorSave = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

  public JLabelFigure()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setIcon(imageIconFond);
    this.setSize(new Dimension(432, 293));
    this.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        this_mouseReleased(e);
      }
      public void mouseEntered(MouseEvent e)
      {
        this_mouseEntered(e);
      }
      public void mouseExited(MouseEvent e)
      {
        this_mouseExited(e);
      }
    });
  }

  /**
   * Clears every zone and repaints at once, so the figure shows all zones white.
   */
  public void reset()
  {
    zone1Selec = false;
    zone2Selec = false;
    zone3Selec = false;
    zone4Selec = false;
    zone5Selec = false;
    zone6Selec = false;
    zone7Selec = false;
    this.repaint();
  }

  /**
   * Every zone rectangle is filled on each paint, white when unselected, so those areas of the
   * background image are always covered.
   */
  public void paint(Graphics g)
  {
    super.paint(g);
    if (zone1Selec == true)
    {
      g.setColor(new Color(0, 0, 132));
      g.fillRect(46, 26, 70, 70);
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(46, 26, 70, 70);
    }
    if (zone2Selec == true)
    {
      g.setColor(new Color(0, 0, 132));
      g.fillRect(116, 26, 136, 70);
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(116, 26, 136, 70);
    }
    if (zone3Selec == true)
    {
      g.setColor(new Color(0, 0, 132));
      g.fillRect(46, 96, 70, 135);
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(46, 96, 70, 135);
    }
    if (zone4Selec == true)
    {
      g.setColor(new Color(0, 0, 132));
      g.fillRect(116, 96, 136, 135);
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(116, 96, 136, 135);
    }
    if (zone5Selec == true)
    {
      g.setColor(new Color(0, 0, 132));
      g.fillRect(252, 96, 135, 134);
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(252, 96, 135, 134);
    }
    if (zone6Selec == true)
    {
      g.setColor(new Color(0, 0, 132));
      g.fillRect(46, 231, 71, 26);
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(46, 231, 71, 26);
    }
    if (zone7Selec == true)
    {
      g.setColor(new Color(0, 0, 132));
      g.fillRect(116, 231, 136, 26);
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(116, 231, 136, 26);
    }
  }

  /**
   * Zones share their edges, so the order of the tests decides a click on a border: at (116, 50)
   * zone 1 toggles, not zone 2. A click outside every zone, such as x = 10, changes nothing.
   */
  private void this_mouseReleased(MouseEvent e)
  {
    Graphics g = getGraphics();
    int x = e.getX();
    int y = e.getY();
    if ((x >= 46) && (x <= 116) && (y >= 26) && (y <= 96))
    {
      if (zone1Selec == true)
         zone1Selec = false;
      else
         zone1Selec = true;
      this.repaint();
    }
    else
    if ((x >= 116) && (x <= 251) && (y >= 26) && (y <= 96))
    {
      if (zone2Selec == true)
         zone2Selec = false;
      else
         zone2Selec = true;
      this.repaint();
    }
    else
    if ((x >= 46) && (x <= 116) && (y >= 97) && (y <= 231))
    {
      if (zone3Selec == true)
         zone3Selec = false;
      else
         zone3Selec = true;
      this.repaint();
    }
    else
    if ((x >= 116) && (x <= 251) && (y >= 97) && (y <= 231))
    {
      if (zone4Selec == true)
         zone4Selec = false;
      else
         zone4Selec = true;
      this.repaint();
    }
    else
    if ((x >= 252) && (x <= 386) && (y >= 97) && (y <= 231))
    {
      if (zone5Selec == true)
         zone5Selec = false;
      else
         zone5Selec = true;
      this.repaint();
    }
    else
    if ((x >= 46) && (x <= 116) && (y >= 232) && (y <= 256))
    {
      if (zone6Selec == true)
        zone6Selec = false;
      else
         zone6Selec = true;
      this.repaint();
    }
    else
    if ((x >= 117) && (x <= 251) && (y >= 232) && (y <= 256))
    {
      if (zone7Selec == true)
         zone7Selec = false;
      else
         zone7Selec = true;
      this.repaint();
    }
    g.dispose();
  }

  private void this_mouseEntered(MouseEvent e)
  {
    // The previous cursor is saved before it is replaced, so leaving the label restores whatever
    // cursor was set there.
    cursorSave = this.getCursor();
    // The hotspot (1, 23) is the pixel of the brush image that counts as the pointer position.
    Cursor newCursor = Toolkit.getDefaultToolkit().createCustomCursor(imageNewCursor,
			new Point(1, 23), "Selec");
    this.setCursor(newCursor);
  }

  private void this_mouseExited(MouseEvent e)
  {
    this.setCursor(cursorSave);
  }
  
  /**
   * With zones 1 and 4 selected, the result is "1001000\n"; the trailing newline lets several
   * results be joined as separate lines.
   */
  public String getResult()
  {
    	String result = new String();
    	if (zone1Selec)
      		result = result + "1";
    	else
      		result = result + "0";    
  	if (zone2Selec)
      		result = result + "1";
    	else
      		result = result + "0";
  	if (zone3Selec)
      		result = result + "1";
    	else
      		result = result + "0";
   	if (zone4Selec)
      		result = result + "1";
    	else
      		result = result + "0";
  	if (zone5Selec)
      		result = result + "1";
    	else
      		result = result + "0";
  	if (zone6Selec)
      		result = result + "1";
    	else
      		result = result + "0";
  	if (zone7Selec)
      		result = result + "1";
    	else
      		result = result + "0";    
    	result = result + "\n";
    	return result;
  }

  /**
   * Only the first line is read, and its first seven characters must each be '0' or '1'. On a bad
   * character it returns false, but flags before that character have already been changed and no
   * repaint happens: "10x..." sets zone 1 on and zone 2 off, then returns false. An empty string
   * makes readLine return null, and a line shorter than seven characters throws
   * StringIndexOutOfBoundsException; neither is caught here.
   */
  public boolean loadTest(String stringTestToLoad)
  {
    BufferedReader testToLoad = new BufferedReader(new StringReader(stringTestToLoad));
    try
    {
		String temp  = testToLoad.readLine();		
		if (temp.charAt(0) == '1')
      		zone1Selec = true;
    		else
    		{
	  		if (temp.charAt(0) == '0')
	    			zone1Selec = false;
	  		else
	    			return false;
		}
  		if (temp.charAt(1) == '1')
      		zone2Selec = true;
    		else
    		{
	  		if (temp.charAt(1) == '0')
	    			zone2Selec = false;
	  		else
	    			return false;
		}
 		if (temp.charAt(2) == '1')
      		zone3Selec = true;
    		else
    		{
	  		if (temp.charAt(2) == '0')
	    			zone3Selec = false;
	  		else
	    			return false;
		}
   		if (temp.charAt(3) == '1')
      		zone4Selec = true;
    		else
    		{
	  		if (temp.charAt(3) == '0')
	    			zone4Selec = false;
	  		else
	    			return false;
		}
 		if (temp.charAt(4) == '1')
      		zone5Selec = true;
    		else
    		{
	  		if (temp.charAt(4) == '0')
	    			zone5Selec = false;
	  		else
	    			return false;
		}
 		if (temp.charAt(5) == '1')
      		zone6Selec = true;
    		else
    		{
	  		if (temp.charAt(5) == '0')
	    			zone6Selec = false;
	  		else
	    			return false;
		}
 		if (temp.charAt(6) == '1')
      		zone7Selec = true;
    		else
    		{
	  		if (temp.charAt(6) == '0')
	    			zone7Selec = false;
	  		else
	    			return false;
		}
    }
    catch (IOException e1)
    {
      // Reached only if reading from the StringReader throws.
      return false;
    }
    // Repaints only after all seven flags have loaded successfully.
    this.repaint();
    return true;
  }
}
