/*
 * Callbacks for task results typed by TaskActionListener.TaskType, requests to mark a task
 * complete, and status reports.
 */
package com.talderio.listeners;

import com.talderio.fragments.TaskActionListener;
import com.talderio.models.tasksresponse.RESULT;

public interface TaskListener {
    void onTaskResult(TaskActionListener.TaskType taskTypeFromString, RESULT data);

    void updateTaskCompleteService(String taskId);

    void onTaskStatus(String taskId, String completed);
}
