// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: reading an INI file.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class WDAPIReg
{
   /** The value of key in [section] of the file; the default when the file, section or key is missing. */
   public static WDObjet iniLit(String section, String cle, String defaut, String fichier)
   {
      try
      {
         String sectionEnCours = null ;
         for (String ligne : Files.readAllLines(Paths.get(fichier), StandardCharsets.UTF_8))
         {
            ligne = ligne.trim() ;
            int egal = ligne.indexOf('=') ;
            if (ligne.startsWith("[") && ligne.endsWith("]"))
            {
               sectionEnCours = ligne.substring(1, ligne.length() - 1).trim() ;
            }
            else if (egal > 0 && section.equalsIgnoreCase(sectionEnCours) && cle.equalsIgnoreCase(ligne.substring(0, egal).trim()))
            {
               return new WDChaineU(ligne.substring(egal + 1).trim()) ;
            }
         }
      }
      catch (IOException e)
      {
         // a file that can't be read gives the default, as a missing one does
      }
      return new WDChaineU(defaut) ;
   }
}
