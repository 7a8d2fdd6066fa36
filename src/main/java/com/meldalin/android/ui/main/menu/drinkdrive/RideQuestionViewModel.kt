/*
 * Times and scores a round of shape questions. startRound sets the question count, starts a
 * 30-second countdown and shows the first shape. Each option press adds its delay to reactionTime
 * and shows the next shape. This goes on until the count is reached or time runs out, and then
 * endRound stops the timer and posts OnRoundEnd. sendResult reports the total, the correct answers
 * and the mean delay, and publishes the reply in callDrinkDrive.
 */
package com.meldalin.android.ui.main.menu.drinkdrive

import android.app.Activity
import android.os.CountDownTimer
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.model.QuestionsModel
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.DrinkDriveRequest
import com.meldalin.common.repository.response.DrinkNDriveData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject
import kotlin.random.Random

/** A round of the reaction test: shapes until all are answered or time runs out; unanswered is wrong. */
class RideQuestionViewModel @Inject constructor(
    activity: Activity,
    sessionManager: SessionManager,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<RideQuestionContract> = SingleLiveEvent()

    val questionsDataModel = MutableLiveData<QuestionsModel>()

    val timerValue = MutableLiveData<String>()

    val callDrinkDrive = MutableLiveData<Resource<BaseResponseData<DrinkNDriveData>>>()

    /** The number beside each shape of the key in this round. */
    val numbers = (1..SHAPES.size).shuffled()

    private var questions = 0
    private var asked = 0
    private var answered = 0
    private var correct = 0
    private var reactionTime = 0L
    private var shownAt = 0L
    private var timer: CountDownTimer? = null

    fun startRound(count: Int) {
        questions = count
        timer = object : CountDownTimer(ROUND_TIME, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds left, rounded up: 29,001 ms shows 30 and 1 ms shows 1.
                timerValue.value = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                endRound()
            }
        }.start()
        nextQuestion()
    }

    private fun nextQuestion() {
        // Once every question has been shown, the next call ends the round; with a count of 3, the
        // fourth call lands here.
        if (asked == questions) return endRound()
        asked++
        val shape = Random.nextInt(SHAPES.size)
        // Pairs the picked shape with its number in the key: with numbers [3, 1, 4, 2], a ring
        // (index 2) carries 4.
        questionsDataModel.value = QuestionsModel(SHAPES[shape], numbers[shape])
        shownAt = SystemClock.uptimeMillis()
    }

    private fun answer(option: Int) {
        val question = questionsDataModel.value ?: return
        // A null timer means the round has ended, so late presses are ignored.
        if (timer == null) return
        answered++
        reactionTime += SystemClock.uptimeMillis() - shownAt
        if (option == question.answer) correct++
        nextQuestion()
    }

    private fun endRound() {
        timer?.cancel()
        timer = null
        actionEvent.value = RideQuestionContract.OnRoundEnd
    }

    /** The round's score, with the average time an answer took, for the ride. */
    fun sendResult(rideUuid: String?) {
        // Questions never answered still count in questions, so they score as wrong. The mean
        // divides by at least 1: 8 answers over 6,400 ms send 800, and no answers send 0.
        val request = DrinkDriveRequest(rideUuid, questions, correct, reactionTime / maxOf(answered, 1))
        remoteRepository.drinkNDrive(request).safeCall { callDrinkDrive.value = Resource.from(it) }
    }

    fun onAnswerOpt1Pressed() = answer(1)

    fun onAnswerOpt2Pressed() = answer(2)

    fun onAnswerOpt3Pressed() = answer(3)

    fun onAnswerOpt4Pressed() = answer(4)

    companion object {
        private const val ROUND_TIME = 30_000L

        /** The shapes of the key, in its order. */
        private val SHAPES = listOf(R.drawable.ic_shape_circle, R.drawable.ic_shape_square, R.drawable.ic_shape_ring, R.drawable.ic_shape_line)
    }
}
