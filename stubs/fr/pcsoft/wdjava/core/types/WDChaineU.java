// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: a Unicode string value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
   private String valeur ;

   public WDChaineU()
   {
      this("") ;
   }

   public WDChaineU(String valeur)
   {
      this.valeur = valeur ;
   }

   public String getString()
   {
      return valeur ;
   }

   public void setValeur(String valeur)
   {
      this.valeur = valeur ;
   }
}
