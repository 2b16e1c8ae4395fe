/*
 * Sends each ActionEvent from button 4 to the held JDialogImpression handler method, which must
 * have at least package access.
 */
package Application;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JDialogImpression_jButton4_actionAdapter implements java.awt.event.ActionListener
{
  JDialogImpression adaptee;

	JDialogImpression_jButton4_actionAdapter(JDialogImpression adaptee) 
	{this.adaptee = adaptee;}

  public void actionPerformed(ActionEvent e) {adaptee.jButton4_actionPerformed(e);}

}
