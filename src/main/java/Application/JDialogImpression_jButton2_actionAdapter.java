/*
 * Passes every ActionEvent from button 2 to the JDialogImpression handler it holds, so that
 * handler cannot be private.
 */
package Application;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JDialogImpression_jButton2_actionAdapter implements java.awt.event.ActionListener
{
  JDialogImpression adaptee;

  JDialogImpression_jButton2_actionAdapter(JDialogImpression adaptee) 
  {this.adaptee = adaptee;}

  public void actionPerformed(ActionEvent e) {adaptee.jButton2_actionPerformed(e);}

}
