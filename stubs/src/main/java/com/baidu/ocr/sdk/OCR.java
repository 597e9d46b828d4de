/*
 * Small working replacement for the OCR SDK: recognition is handed to Debian's tesseract
 * (chi_sim+eng; the binary can be set with the system property ocr.tesseract). It runs off the
 * main thread; each non-blank line it prints becomes one Word. Answers come on the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OCR {
    public static final int ERROR_IMAGE = 1;
    public static final int ERROR_RUN = 2;
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * There is no service to ask: the token is made from the keys.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        // The token is a name-based UUID of the two keys, so the same keys always give the same
        // token, with no request to the service.
        AccessToken token = new AccessToken(UUID.nameUUIDFromBytes((ak + "\n" + sk).getBytes(StandardCharsets.UTF_8)).toString());
        main.post(() -> listener.onResult(token));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        File image = params.getImageFile();
        new Thread(() -> {
            try {
                GeneralResult result = recognize(image);
                main.post(() -> listener.onResult(result));
            } catch (Exception e) {
                OCRError error = e instanceof OCRError ? (OCRError) e : new OCRError(ERROR_RUN, e.toString());
                main.post(() -> listener.onError(error));
            }
        }).start();
    }

    /**
     * This calls the basic path, so its answer carries no word positions. The SDK's general
     * recognition can return each word's location.
     */
    public void recognizeGeneral(GeneralParams params, OnResultListener<GeneralResult> listener) {
        recognizeGeneralBasic(params, listener);
    }

    private GeneralResult recognize(File image) throws Exception {
        if (image == null || !image.isFile() || !image.canRead()) {
            throw new OCRError(ERROR_IMAGE, "cannot read image " + image);
        }
        Process process = new ProcessBuilder(System.getProperty("ocr.tesseract", "tesseract"),
                image.getPath(), "stdout", "-l", "chi_sim+eng").start();
        List<Word> words = new ArrayList<>();
        for (String line : readLines(process.getInputStream())) {
            if (!line.trim().isEmpty()) {
                words.add(new Word(line.trim()));
            }
        }
        String log = String.join("\n", readLines(process.getErrorStream()));
        int exit = process.waitFor();
        if (exit != 0) {
            throw new OCRError(ERROR_RUN, "tesseract exited with " + exit + ": " + log);
        }
        return new GeneralResult(words);
    }

    private static List<String> readLines(InputStream in) throws Exception {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        return lines;
    }
}
