/*
 * Downloads an APK into the app's external Downloads folder and reports its progress in a dialog
 * that cannot be cancelled. show stores the URL in the fragment arguments and shows the dialog;
 * onCreateView reads the URL back, runs the copy on an io thread and updates the bar and text on
 * the main thread. The subscription is kept in a field so onDestroyView can dispose it, which ends
 * the copy loop.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bellano.module_person.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL

/** Downloads the update from the address it is shown with, showing the progress; its button is the task's select. */
class UpdateInfoDialog : DialogFragment() {
    /**
     * Set through setUpdateTask; while it is null, the close button does nothing.
     */
    private var updateTask: UpdateTask? = null
    private var download: Disposable? = null

    interface UpdateTask {
        fun select()
    }

    fun setUpdateTask(task: UpdateTask) {
        updateTask = task
    }

    /**
     * Only this method sets the arguments, so showing the dialog any other way makes
     * requireArguments in onCreateView throw.
     */
    fun show(url: String?, manager: FragmentManager) {
        // The arguments are set before show, so the URL is in place when onCreateView runs and is
        // kept if the fragment is recreated.
        arguments = Bundle().apply { putString("url", url) }
        show(manager, "UpdateInfoDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        val message = view.findViewById<TextView>(R.id.update_message)
        val progress = view.findViewById<ProgressBar>(R.id.update_progress)
        view.findViewById<View>(R.id.update_close).setOnClickListener { updateTask?.select() }
        // The file name is fixed and outputStream truncates, so each download overwrites the
        // previous update.apk.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        message.text = getString(R.string.person_update_downloading, 0)
        // Observable.create hands an exception thrown while copying to the error callback, which
        // shows the failure text with that exception's message.
        download = download(requireArguments().getString("url").orEmpty(), file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progress.progress = it
                message.text = getString(R.string.person_update_downloading, it)
            }, {
                message.text = getString(R.string.person_update_failed, it.message)
            }, {
                // Completion sets 100 itself, because no percentage is emitted when the length is
                // unknown.
                progress.progress = 100
                message.text = getString(R.string.person_update_downloaded, file.path)
            })
        return view
    }

    override fun onDestroyView() {
        // Disposing marks the emitter disposed, so the copy loop stops at its next check and no
        // callback touches the destroyed views.
        download?.dispose()
        super.onDestroyView()
    }

    /** Writes [url]'s content to [file], emitting the percentage done. */
    private fun download(url: String, file: File): Observable<Int> = Observable.create { emitter ->
        val connection = URL(url).openConnection()
        // contentLengthLong is -1 when the server sends no length; then no progress is emitted and
        // the bar stays where it is until completion.
        val total = connection.contentLengthLong
        var done = 0L
        connection.getInputStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                // read is -1 at the end of the stream; the disposed check ends the copy early once
                // the dialog's view is gone.
                while (read >= 0 && !emitter.isDisposed) {
                    output.write(buffer, 0, read)
                    done += read
                    // For example, a total of 2,000,000 bytes with 500,000 done gives 50,000,000 /
                    // 2,000,000 = 25; because done is a Long, the product is computed as a Long.
                    if (total > 0) emitter.onNext((done * 100 / total).toInt())
                    read = input.read(buffer)
                }
            }
        }
        // After disposal the emitter drops onComplete, so a stopped copy never shows the
        // downloaded text.
        emitter.onComplete()
    }

    companion object {
        @JvmStatic
        fun newInstance() = UpdateInfoDialog()
    }
}
