// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: a boolean value; as a string
// it is "1" or "0", and "1" or "true" read back as true.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
   private boolean valeur ;

   public WDBooleen()
   {
   }

   public WDBooleen(boolean valeur)
   {
      this.valeur = valeur ;
   }

   public boolean getBoolean()
   {
      return valeur ;
   }

   public String getString()
   {
      return valeur ? "1" : "0" ;
   }

   public void setValeur(String valeur)
   {
      String texte = valeur.trim() ;
      this.valeur = texte.equals("1") || texte.equalsIgnoreCase("true") ;
   }
}
