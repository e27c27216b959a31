/*
 * Holds two tables of poem category titles: one in romanized Kannada and English, one mostly in
 * Kannada script. Both hold 28 entries, so an index picks a title at the same position in either
 * table.
 */
package ganga.kaveri.kankav;

/**
 * Holds only static fields, so callers read the arrays through the class name without creating an
 * instance.
 */
public class UtilHelper {
  /**
   * Positions 0 and 27 hold the same title, so that title appears twice.
   */
  public static String[] mTitles_Default = { "Nimma Kavana","Love Kavanagalu", "Cheluve Kavanagalu", "Gelati Kavanagalu", "Flirt Kavanagalu","Miss you Kavanagalu","Hasya Kavanagalu","Nannavalu Kavanagalu","Pranaya Kavanagalu","Prema Kavanagalu","Preethi Kavanagalu","Sparsha Kavanagalu","sirigannada Kavanagalu",
          "Karnataka Kavanagalu", "Kannada Kavanagalu", "Karunadu Kavanagalu","College Kavanagalu", "Baana Kavanagalu","Family Kavanagalu", "Henchu Kavanagalu", "Hooo Kavanagalu","Insult Kavanagalu", "Mungaru Kavanagalu","Sad Kavanagalu", "Poem", "Shayiri","Taj",
          "Nimma Kavana"
  };
  public static String[] mTitles_Kannada = { "ನಿಮ್ಮ ಕವನ","ಲವ್ ಕವನಗಳು",
      "ಚೆಲುವೆ ಕವನಗಳು",
      "ಗೆಳತಿ ಕವನಗಳು",
      "Flirt ಕವನಗಳು",
      "Miss you ಕವನಗಳು","ಹಾಸ್ಯ ಕವನಗಳು",
      "Love you ಕವನಗಳು",
      "Cute ಕವನಗಳು",
      "\u0caa\u0ccd\u0cb0\u0cc6\u0cd5\u0cae\u0cbe \u0c95\u0cb5\u0ca8\u0c97\u0cb3\u0cc1",
      "\u0caa\u0ccd\u0cb0\u0cbf\u0cd5\u0ca4\u0cbf \u0c95\u0cb5\u0ca8\u0c97\u0cb3\u0cc1",
      "ಸ್ಪರ್ಶ ಕವನಗಳು",
      "ಸಿರಿಕನ್ನಡ ಕವನಗಳು","ಕರ್ನಾಟಕ ಕವನಗಳು",
      "ಕನ್ನಡ ಕವನಗಳು",
      "ಕರುನಾಡು ಕವನಗಳು",
      "\u0c95\u0cbe\u0cb2\u0cc6\u0cd5\u0c9c\u0ccd \u0c95\u0cb5\u0ca8\u0c97\u0cb3\u0cc1", "ಬಾಣ ಕವನಗಳು",
      "ಕುಟುಂಬ ಕವನಗಳು","Henchu ಕವನಗಳು",
      "ಹೂ ಕವನಗಳು", "ಅವಮಾನ ಕವನಗಳು",
      "ಮುಂಗಾರು ಮಳೆ ಕವನಗಳು",
      "ಸ್ಯಾಡ್ ಕವನಗಳು", "ಕವಿತೆಗಳು", "ಶಾಯರಿಗಳು","ತಾಜ್",
      "ನಿಮ್ಮ ಕವನ"
  };
}
