/*
 * Builds the fitness FAQ as question and answer pairs from string resources. Some entries also
 * carry a button label and an Intent to start when that button is used. getAllEntries is the only
 * source of entries, and each call reads the strings and creates new Intent objects again. The
 * list order is the order in which the entries are laid out.
 */
package com.weldeto.member.fitness.models;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldeto.member.R;

import java.util.Arrays;
import java.util.List;

public class FaqEntry {
  private String question;
  private String answer;
  /**
   * Label for the optional action; null when the entry has no action.
   */
  private String button;
  /**
   * Action started from the button; null exactly when button is null in the built entries.
   */
  private Intent intent;

  public FaqEntry(String question, String answer, String button, Intent intent) {
    this.question = question;
    this.answer = answer;
    this.button = button;
    this.intent = intent;
  }

  /**
   * Returns seven entries in a fixed order. Entries 3, 6 and 7 share the same ACTION_VIEW Intent
   * target, a custom-scheme messaging inbox URI, and the rest carry no action. Arrays.asList gives
   * a fixed-size list, so add or remove throws UnsupportedOperationException.
   */
  public static List<FaqEntry> getAllEntries(Context context) {
    return Arrays
        .asList(
            new FaqEntry(
                context.getString(R.string.header_fitness_faq_entry_1),
                context.getString(R.string.text_fitness_faq_entry_1),
                null,
                null
            ),
            new FaqEntry(
                context.getString(R.string.header_fitness_faq_entry_2),
                context.getString(R.string.text_fitness_faq_entry_2),
                null,
                null
            ),
            new FaqEntry(
                context.getString(R.string.header_fitness_faq_entry_3),
                context.getString(R.string.text_fitness_faq_entry_3),
                context.getString(R.string.action_fitness_faq_entry_3),
                new Intent(Intent.ACTION_VIEW, Uri.parse("oscar://messaging/inbox"))
            ),
            new FaqEntry(
                context.getString(R.string.header_fitness_faq_entry_4),
                context.getString(R.string.text_fitness_faq_entry_4),
                null,
                null
            ),
            new FaqEntry(
                context.getString(R.string.header_fitness_faq_entry_5),
                context.getString(R.string.text_fitness_faq_entry_5),
                null,
                null
            ),
            new FaqEntry(
                context.getString(R.string.header_fitness_faq_entry_6),
                context.getString(R.string.text_fitness_faq_entry_6),
                context.getString(R.string.action_fitness_faq_entry_6),
                new Intent(Intent.ACTION_VIEW, Uri.parse("oscar://messaging/inbox"))
            ),
            new FaqEntry(
                context.getString(R.string.header_fitness_faq_entry_7),
                context.getString(R.string.text_fitness_faq_entry_7),
                context.getString(R.string.action_fitness_faq_entry_7),
                new Intent(Intent.ACTION_VIEW, Uri.parse("oscar://messaging/inbox"))
            )
        );
  }

  public String getQuestion() {
    return question;
  }

  public String getAnswer() {
    return answer;
  }

  /**
   * Callers must handle null here for entries without an action.
   */
  public String getButton() {
    return button;
  }

  public Intent getIntent() {
    return intent;
  }
}
