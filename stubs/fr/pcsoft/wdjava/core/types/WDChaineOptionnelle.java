// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: a string constant of the
// generated code.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaineU
{
   public WDChaineOptionnelle(String valeur)
   {
      super(valeur) ;
   }
}
