/*
 * Forwards each ActionEvent from button 1 to the wrapped JDialogImpression handler, which must
 * therefore be accessible within this package.
 */
package Application;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JDialogImpression_jButton1_actionAdapter implements java.awt.event.ActionListener
{
  JDialogImpression adaptee;

  JDialogImpression_jButton1_actionAdapter(JDialogImpression adaptee) 
  {this.adaptee = adaptee;}

  public void actionPerformed(ActionEvent e) {adaptee.jButton1_actionPerformed(e);}
}
