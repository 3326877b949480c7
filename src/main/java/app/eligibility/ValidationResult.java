/*
 * Pairs an eligibility flag with a list of reasons; equals, hashCode and toString all use both
 * fields.
 */
package app.eligibility;

import java.util.ArrayList;

public final class ValidationResult {
   public final boolean eligible;
   public final ArrayList reasons;

   /**
    * Takes the reasons first and the flag second, the reverse of the field order.
    */
   public ValidationResult(ArrayList reasons, boolean eligible) {
      this.eligible = eligible;
      this.reasons = reasons;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof ValidationResult) {
            ValidationResult that = (ValidationResult)other;
            // Reasons are compared with ArrayList.equals, so they match only with the same
            // elements in the same order.
            if (this.eligible != that.eligible || !this.reasons.equals(that.reasons)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Example: empty reasons (hash 1) and eligible true (Boolean.hashCode 1231) give 1 + 1231 *
      // 31 = 38162.
      return this.reasons.hashCode() + Boolean.hashCode(this.eligible) * 31;
   }

   @Override
   public final String toString() {
      return "ValidationResult(eligible=" + this.eligible + ", reasons=" + this.reasons + ")";
   }
}
