package Application;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Aides des tests : fil Swing, fenêtres modales et membres privés. */
final class Ui
{
	interface Action { void run() throws Exception; }

	/** Exécute sur le fil Swing et attend. */
	static <T> T edt(Callable<T> c) throws Exception
	{
		// Runs directly on the Swing thread, where invokeAndWait would throw.
		if (SwingUtilities.isEventDispatchThread()) return c.call();
		Object[] r = new Object[1];
		Exception[] ex = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			// Exceptions are kept and rethrown on the calling thread with their own type, not
			// wrapped.
			try { r[0] = c.call(); } catch (Exception e) { ex[0] = e; }
		});
		if (ex[0] != null) throw ex[0];
		@SuppressWarnings("unchecked") T t = (T) r[0];
		return t;
	}

	static void edt(Action a) throws Exception
	{
		edt(() -> { a.run(); return null; });
	}

	/** Exécute plus tard sur le fil Swing, sans attendre (ouvre une fenêtre modale). */
	static void later(Action a)
	{
		SwingUtilities.invokeLater(() -> {
			// The exception surfaces on the Swing thread, not in the test.
			try { a.run(); } catch (Exception e) { throw new RuntimeException(e); }
		});
	}

	/** Attend qu'une fenêtre de cette classe soit affichée. */
	static <T extends Window> T waitWindow(Class<T> type) throws Exception
	{
		// 200 tries of 50 ms give about 10 seconds before failing.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(50);
		}
		throw new AssertionError("Fenêtre absente : " + type.getSimpleName());
	}

	/** Attend une boite de message affichée et renvoie son JOptionPane. */
	static JOptionPane waitOption() throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
				{
					JOptionPane p = find(((JDialog) w).getContentPane(), JOptionPane.class);
					if (p != null) return p;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("Boite de message absente");
	}

	/** Ferme la boite de message affichée en donnant cette réponse ; renvoie son texte. */
	static String answer(Object value) throws Exception
	{
		JOptionPane p = waitOption();
		// Read before setValue closes the dialog.
		String message = String.valueOf(p.getMessage());
		edt(() -> p.setValue(value));
		return message;
	}

	/**
	 * Depth-first over children only; first match wins, null if none.
	 */
	static <T> T find(Container c, Class<T> type)
	{
		for (Component k : c.getComponents())
		{
			if (type.isInstance(k)) return type.cast(k);
			if (k instanceof Container)
			{
				T t = find((Container) k, type);
				if (t != null) return t;
			}
		}
		return null;
	}

	/** Clic de souris complet, pour les boutons écoutés par mouseReleased. */
	static void click(Component c) throws Exception
	{
		edt(() -> {
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
				c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
	}

	static Field field(Class<?> c, String name) throws Exception
	{
		// Walks superclasses so inherited private fields are found.
		for (; c != null; c = c.getSuperclass())
			try
			{
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			}
			catch (NoSuchFieldException e) { }
		throw new NoSuchFieldException(name);
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) throws Exception
	{
		return (T) field(o.getClass(), name).get(o);
	}

	static void set(Object o, String name, Object value) throws Exception
	{
		field(o.getClass(), name).set(o, value);
	}

	/** Appelle une méthode (privée ou non) sur le fil Swing. */
	static Object call(Object o, String name, Object... args) throws Exception
	{
		// Matches by name and argument count only; the first such method found wins.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterCount() == args.length)
				{
					m.setAccessible(true);
					return edt(() -> m.invoke(o, args));
				}
		throw new NoSuchMethodException(name);
	}

	/** Ferme toutes les fenêtres ouvertes. */
	static void closeAll() throws Exception
	{
		// Disposes every window, hidden ones included.
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}
}
