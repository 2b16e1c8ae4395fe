/*
 * Holds the application's global settings in static fields: the mode, the language, the current
 * user and the current file. loadConfig and saveConfig exchange only mode and language with
 * Config.ini in the working directory, one value per line in that order, so both methods must keep
 * the same line layout. The user and the current file live in memory only. Every member is static,
 * so all callers share one copy of these settings.
 */
package Application;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Classe contenant les paramètres globaux de l'application.
 */

public class PepiteConfig 
    {
        /**
         * Starts as "Autonome"; the setters only ever assign "Autonome" or "Classe", and
         * loadConfig maps any other text to "Autonome".
         */
        private static String Mode="Autonome";
        private static String Langue="Francais";
        /**
         * Starts as a user whose six fields are all empty strings.
         */
        private static PepiteUser PepiteUser=new PepiteUser();
        private static File currentFile=null;

        // Méthodes set
        public static void setLangue (String language)
            {
                // No check is made on the value; saveConfig writes it back exactly as given.
                Langue = language;
            }

        public static void setToAutonomeMode()
            {
                Mode = "Autonome";
            }

        public static void setToClasseMode()
            {
                Mode = "Classe";
            }

        public static void setCurrentFile(String path)
            {
                // A null path clears the current file; any other path is wrapped in a File without
                // checking that it exists.
                if(path==null)
                currentFile=null;
                else
                currentFile=new File(path);
            }

        // Méthodes get
        public static String getMode()
            {
                return Mode;
            }

        public static String getLangue()
            {
                return Langue;
            }

        public static File getCurrentFile()
            {
                return currentFile;
            }

        public static PepiteUser getPepiteUser()
            {
                // Returns the stored instance itself, so changes made through it alter the global
                // user, unlike setPepiteUser, which stores a copy.
                return PepiteUser;
            }

        // Charger les paramètres de l'application.
        public static boolean loadConfig()
            {
                // Reads Config.ini from the working directory: line one is the mode, line two the
                // language. An unknown mode falls back to "Autonome"; the language line is taken
                // as written. Returns false when the file cannot be opened or read, or lacks a line.
                try
                {
                    FileInputStream fileInputStream = new FileInputStream("Config.ini");
                    BufferedReader fichierConfig = new BufferedReader(new InputStreamReader(fileInputStream));
                    String stemp;
                    if((stemp = fichierConfig.readLine()) == null) throw new EOFException();
                    if(stemp.equals("Autonome")||stemp.equals("Classe"))
                        Mode = stemp;
                    else
                        Mode = "Autonome";
                    if((stemp = fichierConfig.readLine()) == null) throw new EOFException();
                    Langue = stemp;
                    fichierConfig.close();
                    fileInputStream.close();
                    return true;
                }
                catch (IOException fichierNonTrouve)
                {
                    return false;
                }
            }

        // Enregistrer les paramètres de l'application.
        public static boolean saveConfig()
            {
                // Sauvegarder les paramètres dans un fichier texte

                String result =    getMode() + '\n' +
                                   getLangue() + '\n';

                // The saved text is mode then language, each ended by '\n', the layout loadConfig
                // reads back with readLine.
                File fichier = new File("Config.ini");
                // An existing file is deleted first; if deletion fails, false is returned and the
                // old file is left in place.
                if(fichier.exists())
                    if(!fichier.delete())
                        return false;
                try
                {
                    // createNewFile returns false if the file exists again by now, which is
                    // reported as a failed save.
                    if(!fichier.createNewFile())
                        return false;
                    FileOutputStream fileOutputStream = new FileOutputStream(fichier);
                    // getBytes uses the platform default charset, the same one the
                    // InputStreamReader in loadConfig uses, so a language name with accents reads
                    // back unchanged on the same platform.
                    byte[] tabbyteResult=result.getBytes();
                    fileOutputStream.write(tabbyteResult,0,tabbyteResult.length);
                    fileOutputStream.close();
                    return true;
                }
                catch (IOException fichierErreur)
                {
                    return false;
                }
            }

        public static void setPepiteUser(PepiteUser pepiteUser)
            {
                // Stores a copy, so later changes to the argument do not reach the global user; a
                // null argument throws NullPointerException inside the copy constructor.
                PepiteUser = new PepiteUser(pepiteUser);
            }
}
