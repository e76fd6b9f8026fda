// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: an integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
   private int valeur ;

   public WDEntier()
   {
   }

   public WDEntier(int valeur)
   {
      this.valeur = valeur ;
   }

   public String getString()
   {
      return String.valueOf(valeur) ;
   }

   public void setValeur(String valeur)
   {
      this.valeur = Integer.parseInt(valeur.trim()) ;
   }
}
