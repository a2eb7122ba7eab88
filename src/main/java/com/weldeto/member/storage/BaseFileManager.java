/*
 * Reads and writes one JSON-serialized object of type T in a file under the application's files
 * directory, named by the subclass through getFilename. load parses the file into a new T and
 * returns it, while save serializes the protected storage field, so a subclass must assign storage
 * before calling save.
 */
package com.weldeto.member.storage;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.weldeto.member.OscarApplication;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.threeten.bp.format.DateTimeParseException;

import timber.log.Timber;

public abstract class BaseFileManager<T> {
    private final OscarApplication application;
    private final Gson gson;
    private final Class<T> typeClass;
    protected T storage;

    public BaseFileManager(OscarApplication application, Gson gson, Class<T> typeClass) {
        this.application = application;
        this.gson = gson;
        this.typeClass = typeClass;
    }

    protected abstract String getFilename();

    /**
     * Returns null when the file can't be read, its JSON is malformed or a time value fails to
     * parse; these failures are only logged, never thrown, and storage is left untouched.
     */
    protected T load() {
        T storedObject = null;
        File file = new File(application.getFilesDir(), getFilename());
        String fileContents = null;
        try {
            fileContents = FileUtils.readFileToString(file);
            storedObject = gson.fromJson(fileContents, typeClass);
        } catch (IOException e) {
             Timber.d("File not found: " + e.toString());
        } catch (JsonSyntaxException | JsonIOException e) {
            Timber.w("Error parsing JSON: " + e.toString());
        } catch (DateTimeParseException e) {
            Timber.d("Error parsing time: " + e.toString());
        }
        return storedObject;
    }

    /**
     * Write failures are logged and dropped, so a caller can't tell whether the file was updated.
     */
    protected void save() {
       File file = new File(application.getFilesDir(), getFilename());
       String contents = gson.toJson(storage);
       try {
           FileUtils.writeStringToFile(file, contents);
       } catch (IOException e) {
           Timber.w("Error writing file: " + e.toString());
       }
    }
}
