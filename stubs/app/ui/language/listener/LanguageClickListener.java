// Stands in for the unserved app.ui.language listener: the callback LanguageAdapter makes when a language
// row is tapped.
package app.ui.language.listener;

import com.talderio.models.LanguageData;

public interface LanguageClickListener {

    void onLanguageSelected(int position, LanguageData item);
}
