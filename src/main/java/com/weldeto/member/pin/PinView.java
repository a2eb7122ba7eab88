/*
 * Four-digit PIN keypad in which digit buttons append to a shared buffer, delete removes the last
 * digit, and four dot views show how many digits are held. When the fourth digit arrives, the
 * buffer is copied and emptied, and the PIN goes to the PinHandler after a short delay. Emptying
 * the buffer leaves the dots full until clear() is called, which PinCreateActivity does first in
 * its handler.
 */
package com.weldeto.member.pin;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldeto.member.R;
import com.weldeto.member.databinding.ViewPinBinding;

import timber.log.Timber;

public class PinView extends FrameLayout {

  public interface PinHandler {
    void onPinEntered(String pin);
  }

  /**
   * Must equal the number of dot views; updateDots indexes dots from 0 to PIN_LENGTH - 1.
   */
  private static final int PIN_LENGTH = 4;
  private static final int FINAL_DELAY_MILLIS = 250;

  private ViewPinBinding binding;

  private StringBuilder current;

  private View[] dots;

  private PinHandler handler;

  public PinView(Context context) {
    super(context);
    init(context);
  }

  public PinView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Shared by all three constructors; the layout is inflated and attached to this FrameLayout
   * before listeners are wired.
   */
  private void init(Context context) {
    binding = ViewPinBinding.inflate(LayoutInflater.from(context), this, true);
    current = new StringBuilder();
    final TextView[] numbers = {
        binding.num0,
        binding.num1,
        binding.num2,
        binding.num3,
        binding.num4,
        binding.num5,
        binding.num6,
        binding.num7,
        binding.num8,
        binding.num9
    };
    // Button i shows and appends digit i; copying i to a final local gives each listener its own
    // value.
    for (int i = 0; i <= 9; i++) {
      numbers[i].setText(String.valueOf(i));
      final int digit = i;
      numbers[i].setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (current.length() < PIN_LENGTH) {
            current.append(digit);
            updateDots();
          }
          // Checked after the append, so the tap that makes four digits triggers delivery. For
          // example, with 123 held, tapping 4 gives 1234, the buffer is emptied, and onPinEntered
          // receives 1234 250 ms later. With no handler the four digits stay, and later taps only
          // log a warning.
          if (current.length() == PIN_LENGTH) {
            if (handler != null) {
              final String pin = current.toString();
              current.setLength(0);
              // This Handler binds to the calling thread's looper, the UI thread for a click, so
              // onPinEntered runs there.
              new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                  handler.onPinEntered(pin);
                }
              }, FINAL_DELAY_MILLIS);
            } else {
              Timber.w("PinHandler is null");
            }
          }
        }
      });
    }
    binding.numDelete.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // Ignored when the buffer is empty, so delete never goes below zero digits.
        if (current.length() > 0) {
          current.deleteCharAt(current.length() - 1);
          updateDots();
        }
      }
    });
    dots = new View[] {
        binding.dot1,
        binding.dot2,
        binding.dot3,
        binding.dot4
    };
  }

  /**
   * Fills the first current.length() dots and empties the rest; the click guards keep the length
   * at or below PIN_LENGTH.
   */
  private void updateDots() {
    for (int i = 0; i < current.length(); i++) {
      dots[i].setBackgroundResource(R.drawable.pin_dot_full);
    }
    for (int i = current.length(); i < PIN_LENGTH; i++) {
      dots[i].setBackgroundResource(R.drawable.pin_dot_empty);
    }
  }

  public void setPinHandler(PinHandler pinHandler) {
    handler = pinHandler;
  }

  /**
   * Empties the buffer and sets every dot back to empty.
   */
  public void clear() {
    current.setLength(0);
    updateDots();
  }
}
