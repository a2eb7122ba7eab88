/*
 * Callback for a step query: it reports either a list of RawStep records or a failure message.
 */
package com.weldeto.member.fitness;

import com.weldeto.member.fitness.models.RawStep;

import java.util.List;

public interface StepResultCallback {

    void onSuccess(List<RawStep> rawSteps);
    void onFailure(String message);
}
