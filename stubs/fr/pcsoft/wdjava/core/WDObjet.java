// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: a value of the WLangage
// language, with only the members that SMSAuto calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineU;

public abstract class WDObjet
{
   /** A value that holds none (an unallocated variable, a void, an array) can't be read. */
   public String getString()
   {
      throw new IllegalStateException(getClass().getSimpleName() + " : valeur inaccessible") ;
   }

   public void setValeur(String valeur)
   {
      throw new IllegalStateException(getClass().getSimpleName() + " : affectation impossible") ;
   }

   public boolean getBoolean()
   {
      throw new IllegalStateException(getClass().getSimpleName() + " : pas un booléen") ;
   }

   public void setValeur(WDObjet valeur)
   {
      setValeur(valeur.getString()) ;
   }

   public void setValeur(boolean valeur)
   {
      setValeur(valeur ? "1" : "0") ;
   }

   public WDObjet opPlus(WDObjet valeur)
   {
      return opPlus(valeur.getString()) ;
   }

   public WDObjet opPlus(String valeur)
   {
      return new WDChaineU(getString() + valeur) ;
   }

   public boolean opEgal(String valeur)
   {
      return getString().equals(valeur) ;
   }

   public boolean opEgal(boolean valeur)
   {
      return getBoolean() == valeur ;
   }

   public boolean opDiff(int valeur)
   {
      return !getString().equals(String.valueOf(valeur)) ;
   }

   /** The character at a 1-based position; empty past the end. */
   public WDObjet extraireChaine(int position)
   {
      String chaine = getString() ;
      return new WDChaineU(position <= chaine.length() ? chaine.substring(position - 1, position) : "") ;
   }
}
