/*
 * Builds small lambdas for Compose state. Most write their argument into a MutableState, some
 * cutting or filtering the text first. The two Float helpers instead call whatever function a
 * state holds when they run.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.reminder2.Task

private fun textSetter(state: MutableState<String>): (String) -> Unit = { state.value = it }

private fun taskSetter(state: MutableState<Task>): (Task) -> Unit = { state.value = it }

// Keeps only digits, at most two of them
private fun twoDigitSetter(state: MutableState<String>): (String) -> Unit = { input ->
    state.value = input.filter { it.isDigit() }.take(2)
}

/**
 * Input longer than 12 characters keeps only its first 12, and shorter input is stored unchanged.
 * titleSetter below does the same at 40.
 */
private fun shortTextSetter(state: MutableState<String>): (String) -> Unit = { state.value = it.take(12) }

private fun titleSetter(state: MutableState<String>): (String) -> Unit = { state.value = it.take(40) }

private fun optionalSetter(state: MutableState<d2.v_2?>): (d2.v_2?) -> Unit = { state.value = it }

/**
 * Reads callback.value on each call, so replacing the stored function takes effect without
 * rebuilding this lambda.
 */
private fun floatCallback(callback: MutableState<(Float) -> Unit>): (Float) -> Unit = { callback.value(it) }

private fun floatTransform(transform: MutableState<(Float) -> Float>): (Float) -> Float = { transform.value(it) }
